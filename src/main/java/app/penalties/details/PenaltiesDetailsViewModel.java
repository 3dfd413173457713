/*
 * Backs the penalty details screen. It keeps the chosen penalty and the pay-penalty use case,
 * exposes single-use events for going back, having no cards and choosing a payment method, and
 * holds the list of payment methods. The constructor also reads the selected-method LiveData from
 * the provider and starts PenaltyMethodsLoadCoroutine in viewModelScope. Loading therefore begins
 * as soon as the view model exists and is cancelled when the view model is cleared.
 */
package app.penalties.details;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LiveData;

import app.domain.auth.DateFormatter;
import app.domain.auth.PaymentCardIconMapper;
import app.domain.auth.PaymentMethodProvider;
import app.domain.auth.PaymentMethodsHolder;
import app.domain.auth.PaymentMethodsInteractor;
import app.domain.auth.PenaltyUseCase;
import app.common.base.BaseViewModel;
import app.binding.adapters.SingleLiveEvent;

import by.solrivo.domain.models.PaymentMethodModel;
import by.solrivo.domain.models.PenaltyModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

public final class PenaltiesDetailsViewModel extends BaseViewModel {
    public final PaymentMethodsInteractor getPaymentMethods;
    public final PaymentMethodProvider getSelectedPaymentMethod;
    /**
     * Each SingleLiveEvent is paired with a LiveData field that points at the same object, so
     * observers get a read-only type.
     */
    public final SingleLiveEvent backPressEvent = new SingleLiveEvent<>();
    public final LiveData backPressEvents = this.backPressEvent;
    public final SingleLiveEvent noCardsEvent = new SingleLiveEvent<>();
    public final LiveData noCardsEvents = this.noCardsEvent;
    public final SingleLiveEvent selectPaymentMethodEvent = new SingleLiveEvent<>();
    public final LiveData selectPaymentMethodEvents = this.selectPaymentMethodEvent;
    /**
     * Starts as an empty list, so observers never receive null before payment methods are loaded.
     */
    public final MutableLiveData<List<PaymentMethodModel>> paymentMethods = new MutableLiveData<>(CollectionsKt.emptyList());
    public final PenaltyUseCase payPenalty;
    public final PenaltyModel selectedPenalty;
    public final LiveData<PaymentMethodModel> selectedPaymentMethod;

    public PenaltiesDetailsViewModel(PenaltyModel penaltyModel, PenaltyUseCase penaltyUseCase, DateFormatter dateFormatter, PaymentMethodsInteractor paymentMethodsInteractor, PaymentMethodProvider paymentMethodProvider, PaymentMethodsHolder paymentMethodsHolder, PaymentCardIconMapper paymentCardIconMapper) {
        // All seven dependencies are null-checked before any field is set; a null one throws a
        // NullPointerException naming the parameter.
        Intrinsics.checkNotNullParameter(penaltyModel, "selectedPenalty");
        Intrinsics.checkNotNullParameter(penaltyUseCase, "payPenalty");
        Intrinsics.checkNotNullParameter(dateFormatter, "getFormattedDateString");
        Intrinsics.checkNotNullParameter(paymentMethodsInteractor, "getPaymentMethods");
        Intrinsics.checkNotNullParameter(paymentMethodProvider, "getSelectedPaymentMethod");
        Intrinsics.checkNotNullParameter(paymentMethodsHolder, "selectPaymentMethod");
        Intrinsics.checkNotNullParameter(paymentCardIconMapper, "getPaymentCardTypeImages");
        this.selectedPenalty = penaltyModel;
        this.payPenalty = penaltyUseCase;
        this.getPaymentMethods = paymentMethodsInteractor;
        this.getSelectedPaymentMethod = paymentMethodProvider;
        // Read once at construction, so the view model holds the provider's LiveData object itself
        // and sees its later values.
        this.selectedPaymentMethod = paymentMethodProvider.getPaymentMethod();
        // Launched last, after every field is assigned, because the coroutine is built with this
        // view model. CoroutineStart.DEFAULT schedules it at once on the scope's dispatcher.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PenaltyMethodsLoadCoroutine(this, this).invokeSuspend(continuation));
    }
}
