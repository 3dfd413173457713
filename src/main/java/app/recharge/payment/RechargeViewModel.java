/*
 * Backs the recharge screen by launching two coroutines in the view-model scope when it is built:
 * one loads the available recharges and one loads the payment methods, and the results are exposed
 * as LiveData. Each writable SingleLiveEvent or MutableLiveData is paired with a read-only
 * LiveData field that holds the same object. The screen observes the read-only field while the
 * loaders write through the mutable one. The selected recharge and the pay-button state are
 * derived from the recharge list and the selected payment method, so they are recomputed whenever
 * either source emits.
 */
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

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RechargeViewModel extends BaseViewModel {

    public final BalanceUseCase availableRechargesUseCase;
    public final UsersBalanceHolder postRechargeUseCase;
    public final PaymentMethodsInteractor paymentMethodsUseCase;
    public final PaymentCardIconMapper paymentCardTypeImagesUseCase;
    public final PaymentSystemIconMapper paymentSystemTypeImagesUseCase;
    public final ContextUseCase rechargeAmountStringUseCase;
    public final PaymentCardLabelFormatter paymentCardNameUseCase;

    /**
     * mutableResult is also exposed as closeEvents, so anything that emits through it reaches
     * observers of both result and closeEvents.
     */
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

    /**
     * Although declared as MutableLiveData, it is created as a SingleLiveEvent in the constructor,
     * and both the selected recharge and the pay-button state are computed from it.
     */
    public final MutableLiveData<List<RechargeItemModel>> mutableRecharges;
    public final LiveData<List<RechargeItemModel>> recharges;

    /**
     * Starts as an empty list rather than null, so observers read an empty list until the
     * payment-method loader writes one.
     */
    public final MutableLiveData<List<PaymentMethodModel>> mutablePaymentMethods;

    public final PaymentMethodProvider selectedPaymentMethodUseCase;
    /**
     * This class never writes it; it only reflects whatever the provider's getPaymentMethod()
     * LiveData holds.
     */
    public final LiveData<PaymentMethodModel> selectedPaymentMethod;

    public final LiveData<RechargeItemModel> selectedRecharge;
    public final LiveData<Boolean> isRechargeEnabled;

    /**
     * Other names the screen's bindings and click handlers use: the recharge list, the state of
     * the pay button, and the event that closes the screen (the one the back button emits).
     */
    public final MutableLiveData<List<RechargeItemModel>> rechargeItems;
    public final LiveData<Boolean> rechargeEnabled;
    public final SingleLiveEvent closeEvents;

    public RechargeViewModel(BalanceUseCase getAvailableRecharges, UsersBalanceHolder postRecharge, PaymentMethodsInteractor getPaymentMethods, PaymentMethodProvider getSelectedPaymentMethod,
        PaymentMethodsHolder selectPaymentMethod, PaymentCardIconMapper getPaymentCardTypeImages, PaymentSystemIconMapper getPaymentSystemTypeImages, ContextUseCase getRechargeAmountString,
        PaymentCardLabelFormatter getPaymentCardName) {
        super();
        // Every dependency is checked before any field is set, so a null argument fails with its
        // parameter name before either loader starts.
        Intrinsics.checkNotNullParameter(getAvailableRecharges, "getAvailableRecharges");
        Intrinsics.checkNotNullParameter(postRecharge, "postRecharge");
        Intrinsics.checkNotNullParameter(getPaymentMethods, "getPaymentMethods");
        Intrinsics.checkNotNullParameter(getSelectedPaymentMethod, "getSelectedPaymentMethod");
        Intrinsics.checkNotNullParameter(selectPaymentMethod, "selectPaymentMethod");
        Intrinsics.checkNotNullParameter(getPaymentCardTypeImages, "getPaymentCardTypeImages");
        Intrinsics.checkNotNullParameter(getPaymentSystemTypeImages, "getPaymentSystemTypeImages");
        Intrinsics.checkNotNullParameter(getRechargeAmountString, "getRechargeAmountString");
        Intrinsics.checkNotNullParameter(getPaymentCardName, "getPaymentCardName");

        this.availableRechargesUseCase = getAvailableRecharges;
        this.postRechargeUseCase = postRecharge;
        this.paymentMethodsUseCase = getPaymentMethods;
        this.selectedPaymentMethodUseCase = getSelectedPaymentMethod;
        this.paymentCardTypeImagesUseCase = getPaymentCardTypeImages;
        this.paymentSystemTypeImagesUseCase = getPaymentSystemTypeImages;
        this.rechargeAmountStringUseCase = getRechargeAmountString;
        this.paymentCardNameUseCase = getPaymentCardName;

        this.mutableResult = new SingleLiveEvent<>();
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
        this.mutablePaymentMethods = new MutableLiveData<>(kotlin.collections.CollectionsKt.emptyList());
        this.selectedPaymentMethod = getSelectedPaymentMethod.getPaymentMethod();

        // Maps each new recharge list to its first selected item, giving null when nothing in the
        // list is selected.
        LiveData data = Transformations.map(recharges, new SelectedRechargeMapper<Object, Object>());
        Intrinsics.checkNotNullExpressionValue(data, "Transformations.map(this) { transform(it) }");
        this.selectedRecharge = data;
        // The check takes no arguments and reads recharges and selectedPaymentMethod itself, so
        // the two sources passed here only decide when it re-runs.
        this.isRechargeEnabled = AppExtensionsKt.combineLiveData(new LiveData[]{this.recharges, this.selectedPaymentMethod}, new RechargeEnabledCheck());
        // These three fields alias existing objects rather than creating new ones.
        this.rechargeItems = this.mutableRecharges;
        this.rechargeEnabled = this.isRechargeEnabled;
        this.closeEvents = this.mutableResult;

        // Both loaders start without waiting and are cancelled with viewModelScope when the view
        // model is cleared; this code does not fix which of them finishes first.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new AvailableRechargesLoader(this, this).load(continuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new PaymentMethodsLoader(this, this).load(continuation));
    }

    // Picks the first selected recharge, or null when none is selected.
    public static final class SelectedRechargeMapper<I, O> implements kotlin.jvm.functions.Function1 {
        @Override
        public final Object invoke(Object o) {
            // Scans in list order and stops at the first item whose selected flag is set. For
            // example, [A unselected, B selected, C selected] returns B.
            RechargeItemModel rechargeItemModel;
            List list = (List) o;
            Intrinsics.checkNotNullExpressionValue(list, "it");
            Iterator iterator = list.iterator();
            while (true) {
                // The result is reset on every pass, so an empty list, or one with no selected
                // item, ends the loop with null.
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
    public final class RechargeEnabledCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public RechargeEnabledCheck() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Returns false while the recharge list has no value yet. Otherwise it returns true
            // only if some item is selected and the selected payment method holds a non-null
            // value. For example, [A selected] with no method chosen gives false, and once a
            // method is set the combined LiveData re-runs this and gives true.
            boolean z;
            Object obj = recharges.getValue();
            LiveData<PaymentMethodModel> selectedMethod = selectedPaymentMethod;
            Boolean result = null;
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
                result = (item != null) && (selectedMethod.getValue() != null);
            }
            // result stays null when the list is unset, and that case maps to false.
            if (result != null) {
                z = result.booleanValue();
            } else {
                z = false;
            }
            return z;
        }
    }
}
