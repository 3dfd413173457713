package app.recharge.payment;

import androidx.lifecycle.LiveData;

import by.solrivo.domain.models.PaymentMethodModel;
import by.solrivo.domain.models.UserBalanceModel;

import app.binding.adapters.AppExtensionsKt;
import app.binding.adapters.SingleLiveEvent;
import app.common.base.BaseViewModel;
import app.domain.auth.BalanceUseCase;
import app.domain.auth.ContextUseCase;
import app.domain.auth.PaymentCardIconMapper;
import app.domain.auth.PaymentCardLabelFormatter;
import app.domain.auth.PaymentMethodProvider;
import app.domain.auth.PaymentMethodsHolder;
import app.domain.auth.PaymentMethodsInteractor;
import app.domain.auth.PaymentSystemIconMapper;
import app.domain.auth.UsersBalanceHolder;

import i0.x.c.i;

import java.util.Iterator;
import java.util.List;

import p0.p.a0;

/**
 * Recharge screen state. The recharge list and the payment methods start loading as soon as the
 * view model is built, and the recharge button state is derived from both.
 */
public final class RechargeViewModel extends BaseViewModel {

    public final BalanceUseCase availableRechargesUseCase;
    public final UsersBalanceHolder postRechargeUseCase;
    public final PaymentMethodsInteractor paymentMethodsUseCase;
    public final PaymentCardIconMapper paymentCardTypeImagesUseCase;
    public final PaymentSystemIconMapper paymentSystemTypeImagesUseCase;
    public final ContextUseCase rechargeAmountStringUseCase;
    public final PaymentCardLabelFormatter paymentCardNameUseCase;

    public final SingleLiveEvent mutableResult;
    public final LiveData result;

    public final SingleLiveEvent mutablePostStatus;
    public final LiveData postStatus;

    public final SingleLiveEvent<UserBalanceModel> mutableBalance;
    public final LiveData<UserBalanceModel> balance;

    public final SingleLiveEvent mutableLoading;
    public final LiveData loading;

    public final SingleLiveEvent mutableMessage;
    public final LiveData message;

    public final a0<List<RechargeItemModel>> mutableRecharges;
    public final LiveData<List<RechargeItemModel>> recharges;

    public final a0<List<PaymentMethodModel>> mutablePaymentMethods;

    public final PaymentMethodProvider selectedPaymentMethodUseCase;
    public final LiveData<PaymentMethodModel> selectedPaymentMethod;

    public final LiveData<RechargeItemModel> selectedRecharge;
    public final LiveData<Boolean> isRechargeEnabled;

    public RechargeViewModel(BalanceUseCase getAvailableRecharges, UsersBalanceHolder postRecharge, PaymentMethodsInteractor getPaymentMethods, PaymentMethodProvider getSelectedPaymentMethod,
        PaymentMethodsHolder selectPaymentMethod, PaymentCardIconMapper getPaymentCardTypeImages, PaymentSystemIconMapper getPaymentSystemTypeImages, ContextUseCase getRechargeAmountString,
        PaymentCardLabelFormatter getPaymentCardName) {
        super();
        i.e(getAvailableRecharges, "getAvailableRecharges");
        i.e(postRecharge, "postRecharge");
        i.e(getPaymentMethods, "getPaymentMethods");
        i.e(getSelectedPaymentMethod, "getSelectedPaymentMethod");
        i.e(selectPaymentMethod, "selectPaymentMethod");
        i.e(getPaymentCardTypeImages, "getPaymentCardTypeImages");
        i.e(getPaymentSystemTypeImages, "getPaymentSystemTypeImages");
        i.e(getRechargeAmountString, "getRechargeAmountString");
        i.e(getPaymentCardName, "getPaymentCardName");

        this.availableRechargesUseCase = getAvailableRecharges;
        this.postRechargeUseCase = postRecharge;
        this.paymentMethodsUseCase = getPaymentMethods;
        this.selectedPaymentMethodUseCase = getSelectedPaymentMethod;
        this.paymentCardTypeImagesUseCase = getPaymentCardTypeImages;
        this.paymentSystemTypeImagesUseCase = getPaymentSystemTypeImages;
        this.rechargeAmountStringUseCase = getRechargeAmountString;
        this.paymentCardNameUseCase = getPaymentCardName;

        this.mutableResult = new SingleLiveEvent<>();
        // Each public LiveData is the same object as its mutable field, so posting to the mutable
        // field is what observers of the public one see.
        this.result = this.mutableResult;
        this.mutablePostStatus = new SingleLiveEvent<>();
        this.postStatus = this.mutablePostStatus;
        this.mutableBalance = new SingleLiveEvent<>();
        this.balance = this.mutableBalance;
        this.mutableLoading = new SingleLiveEvent<>();
        this.loading = this.mutableLoading;
        this.mutableMessage = new SingleLiveEvent<>();
        this.message = this.mutableMessage;
        this.mutableRecharges = new SingleLiveEvent<>();
        this.recharges = this.mutableRecharges;
        this.mutablePaymentMethods = new a0<>(i0.t.n.o);
        // Held as the provider returns it. This class never sets it, so only the provider side can
        // change the selected method.
        this.selectedPaymentMethod = getSelectedPaymentMethod.getPaymentMethod();

        // Re-derived on every emission of the recharge list. It is null until a list arrives or
        // while no item is marked selected.
        LiveData data = p0.h.b.f.K(recharges, new SelectedRechargeMapper<>());
        i.d(data, "Transformations.map(this) { transform(it) }");
        this.selectedRecharge = data;
        // Recomputed when either source emits. The check reads both current values itself, so it
        // does not matter which load finishes first.
        this.isRechargeEnabled = AppExtensionsKt.combineLiveData(new LiveData[]{this.recharges, this.selectedPaymentMethod}, new RechargeEnabledCheck());

        // Both loads start here and neither waits for the other, so payment methods may arrive
        // before recharges or after them.
        i0.a.a.a.v0.m.o1.c_2.Z(p0.h.b.f.F(this), null, 0, new AvailableRechargesLoader(this, null, this), 3, null);
        i0.a.a.a.v0.m.o1.c_2.Z(p0.h.b.f.F(this), null, 0, new PaymentMethodsLoader(this, null, this), 3, null);
    }

    // Picks the first selected recharge, or null when none is selected.
    public static final class SelectedRechargeMapper<I, O> implements p0.c.a.c.a {
        /**
         * Only the first selected item in list order counts, even if several are flagged. An empty
         * list gives null.
         */
        @Override
        public final Object a(Object o) {
            RechargeItemModel rechargeItemModel;
            List list = (List) o;
            i.d(list, "it");
            Iterator iterator = list.iterator();
            while (true) {
                // Reset before each step, so running out of items returns null rather than the
                // last item checked.
                rechargeItemModel = null;
                if (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (((RechargeItemModel) item).selected) {
                        rechargeItemModel = (RechargeItemModel) item;
                        break;
                    }
                } else {
                    break;
                }
            }
            return rechargeItemModel;
        }
    }

    // True when a recharge is selected and a payment method is chosen.
    public final class RechargeEnabledCheck extends i0.x.c.k implements i0.x.b.a {
        public RechargeEnabledCheck() {
            super(0);
        }

        @Override
        public Object p() {
            boolean z;
            Object obj = recharges.d();
            LiveData<PaymentMethodModel> selectedMethod = selectedPaymentMethod;
            Boolean result = null;
            // This tests the LiveData field, not its value. A recharge list that has not loaded
            // yet leaves result null.
            if (obj != null && selectedMethod != null) {
                Iterator iterator = ((List) obj).iterator();
                Object item = null;
                while (true) {
                    if (!iterator.hasNext()) {
                        item = null;
                        break;
                    }
                    Object item2 = iterator.next();
                    if (((RechargeItemModel) item2).selected) {
                        item = item2;
                        break;
                    }
                }
                // Both a selected recharge and a non-null payment method are required. Either one
                // missing disables the button.
                result = (item != null) && (selectedMethod.d() != null);
            }
            // No recharge list yet counts as disabled.
            if (result != null) {
                z = result.booleanValue();
            } else {
                z = false;
            }
            return z;
        }
    }
}
