/*
 * Backs the pay-debt detail screen for a set of rides: the constructor totals the debt across
 * them, takes the currency from the first ride and exposes the selected payment method from the
 * provider. It then launches PayDebtMethodsLoader in the view model's coroutine scope with this
 * view model, so work after construction runs there. Loading, error and close are event sources
 * the screen observes read-only, each LiveData field being the same object as its mutable partner.
 */
package app.paydebt.detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import by.solrivo.domain.models.PaymentDetailsModel;
import by.solrivo.domain.models.PaymentMethodModel;
import by.solrivo.domain.models.RideModel;
import by.solrivo.domain.models.Rides;

import app.binding.adapters.SingleLiveEvent;
import app.common.base.BaseViewModel;
import app.domain.auth.PaymentCardIconMapper;
import app.domain.auth.PaymentCardLabelFormatter;
import app.domain.auth.PaymentMethodProvider;
import app.domain.auth.PaymentMethodsHolder;
import app.domain.auth.PaymentMethodsInteractor;
import app.domain.auth.PaymentSystemIconMapper;
import app.domain.auth.RideStatusUseCase;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PayDebtDetailViewModel extends BaseViewModel {

    public final LiveData<PaymentMethodModel> selectedPaymentMethod;
    public final PaymentMethodsInteractor paymentMethodsUseCase;
    public final PaymentMethodProvider selectPaymentMethodUseCase;
    public final PaymentCardIconMapper paymentCardTypeImagesUseCase;
    public final PaymentSystemIconMapper paymentSystemTypeImagesUseCase;
    public final PaymentCardLabelFormatter paymentCardNameUseCase;
    public final RideStatusUseCase payDebtUseCase;


    /**
     * Written through mutableLoading and observed through loading; both names point to one object,
     * and the same pairing holds for error and close below.
     */
    public final SingleLiveEvent mutableLoading = new SingleLiveEvent<>();
    public final LiveData loading = mutableLoading;

    public final SingleLiveEvent mutableError = new SingleLiveEvent<>();
    public final LiveData error = mutableError;

    public final SingleLiveEvent mutableClose = new SingleLiveEvent<>();
    public final LiveData close = mutableClose;

    public final Rides rides;

    /**
     * Starts as an empty list so observers get a non-null value before anything else sets it.
     */
    public final MutableLiveData<List<PaymentMethodModel>> paymentMethods;

    /**
     * Sum of debitCash over all rides, narrowed to float once at the end.
     */
    public final float debitCash;

    public final String currency;

    public PayDebtDetailViewModel(
            Rides rides,
            PaymentMethodsInteractor getPaymentMethods,
            PaymentMethodProvider getSelectedPaymentMethod,
            PaymentMethodsHolder selectPaymentMethod,
            PaymentCardIconMapper getPaymentCardTypeImages,
            PaymentSystemIconMapper getPaymentSystemTypeImages,
            PaymentCardLabelFormatter getPaymentCardName,
            RideStatusUseCase payDebt
    ) {
        Intrinsics.checkNotNullParameter(rides, "rides");
        Intrinsics.checkNotNullParameter(getPaymentMethods, "getPaymentMethods");
        Intrinsics.checkNotNullParameter(getSelectedPaymentMethod, "getSelectedPaymentMethod");
        Intrinsics.checkNotNullParameter(selectPaymentMethod, "selectPaymentMethod");
        Intrinsics.checkNotNullParameter(getPaymentCardTypeImages, "getPaymentCardTypeImages");
        Intrinsics.checkNotNullParameter(getPaymentSystemTypeImages, "getPaymentSystemTypeImages");
        Intrinsics.checkNotNullParameter(getPaymentCardName, "getPaymentCardName");
        Intrinsics.checkNotNullParameter(payDebt, "payDebt");
        this.rides = rides;
        paymentMethodsUseCase = getPaymentMethods;
        selectPaymentMethodUseCase = getSelectedPaymentMethod;
        paymentCardTypeImagesUseCase = getPaymentCardTypeImages;
        paymentSystemTypeImagesUseCase = getPaymentSystemTypeImages;
        paymentCardNameUseCase = getPaymentCardName;
        payDebtUseCase = payDebt;

        paymentMethods = new MutableLiveData<>(CollectionsKt.emptyList());
        // The provider's LiveData reference is stored, so the screen sees whatever that LiveData
        // later holds.
        selectedPaymentMethod = getSelectedPaymentMethod.getPaymentMethod();
        // Adds each ride's debitCash as a double; a ride with no payment details counts as zero.
        // For example, rides owing 1.5, none and 2.25 give 3.75.
        Iterator<RideModel> iterator = rides.getRides().iterator();
        double d = 0.0d;
        while (iterator.hasNext()) {
            PaymentDetailsModel paymentDetails = iterator.next().getPaymentDetails();
            double debitCash = paymentDetails != null ? paymentDetails.getDebitCash() : 0.0d;
            d += debitCash;
        }
        debitCash = (float) d;
        // Requires at least one ride: get(0) on an empty list throws, and the currency of the
        // first ride stands for all of them.
        currency = ((RideModel) this.rides.getRides().get(0)).getCurrency();

        // Runs last, after every field is set, since the loader is handed this view model; the job
        // belongs to viewModelScope and is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new PayDebtMethodsLoader(this, this).invokeSuspend(continuation));
    }

    /*
     * The fields under the getter names the payment binding reads.
     */
    public LiveData<PaymentMethodModel> getSelectedPaymentMethod() { return selectedPaymentMethod; }
    public SingleLiveEvent getMutableLoading() { return mutableLoading; }
    public SingleLiveEvent getMutableClose() { return mutableClose; }
    public SingleLiveEvent getMutableError() { return mutableError; }
    public float getDebitCash() { return debitCash; }
    public String getCurrency() { return currency; }
}
