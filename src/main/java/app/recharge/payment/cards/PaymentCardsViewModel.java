/*
 * Holds the state of the payment-cards screen: a list of cards, a change event and a selection
 * event. Each is kept as a writable field plus a read-only LiveData alias of the same object.
 * Construction stores the injected helpers and then launches one coroutine in viewModelScope that
 * fetches the payment methods, passing this view model to it. Picking a card goes through
 * selectPaymentMethodUseCase, which SelectPaymentAction reaches through the screen binding before
 * it triggers mutableChanges.
 */
package app.recharge.payment.cards;

import androidx.lifecycle.LiveData;

import by.solrivo.domain.models.PaymentMethodModel;
import by.solrivo.ui.screens.payment.models.BasePaymentModel;

import app.binding.adapters.SingleLiveEvent;
import app.common.base.BaseViewModel;
import app.domain.auth.PaymentCardIconMapper;
import app.domain.auth.PaymentCardLabelFormatter;
import app.domain.auth.PaymentMethodsHolder;
import app.domain.auth.PaymentMethodsInteractor;
import app.domain.auth.PaymentMethodsUseCase2;
import app.domain.auth.PaymentSystemIconMapper;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PaymentCardsViewModel extends BaseViewModel {

    public final PaymentMethodsInteractor paymentMethodsUseCase;
    public final PaymentMethodsUseCase2 initPaymentMethodUseCase;
    public final PaymentMethodsHolder selectPaymentMethodUseCase;
    public final PaymentCardIconMapper paymentCardTypeImagesUseCase;
    public final PaymentSystemIconMapper paymentSystemTypeImagesUseCase;
    public final PaymentCardLabelFormatter paymentCardNameUseCase;

    /**
     * SelectPaymentAction triggers this right after it sets a new default payment method.
     */
    public final SingleLiveEvent mutableChanges;
    public final LiveData changes;

    /**
     * Starts as an empty list, so bound views and the adapter see an empty list rather than null
     * before the first fetch result.
     */
    public final MutableLiveData<List<PaymentMethodModel>> mutableCards;
    public final LiveData<List<PaymentMethodModel>> cards;

    public final SingleLiveEvent<BasePaymentModel> mutableSelection;
    public final LiveData<BasePaymentModel> selection;

    public PaymentCardsViewModel(PaymentMethodsInteractor getPaymentMethods, PaymentMethodsUseCase2 initPaymentMethod, PaymentMethodsHolder selectPaymentMethod,
        PaymentCardIconMapper getPaymentCardTypeImages, PaymentSystemIconMapper getPaymentSystemTypeImages, PaymentCardLabelFormatter getPaymentCardName) {
        super();
        // Every argument is checked for null before any field is assigned or the fetch starts.
        Intrinsics.checkNotNullParameter(getPaymentMethods, "getPaymentMethods");
        Intrinsics.checkNotNullParameter(initPaymentMethod, "initPaymentMethod");
        Intrinsics.checkNotNullParameter(selectPaymentMethod, "selectPaymentMethod");
        Intrinsics.checkNotNullParameter(getPaymentCardTypeImages, "getPaymentCardTypeImages");
        Intrinsics.checkNotNullParameter(getPaymentSystemTypeImages, "getPaymentSystemTypeImages");
        Intrinsics.checkNotNullParameter(getPaymentCardName, "getPaymentCardName");

        this.paymentMethodsUseCase = getPaymentMethods;
        this.initPaymentMethodUseCase = initPaymentMethod;
        this.selectPaymentMethodUseCase = selectPaymentMethod;
        this.paymentCardTypeImagesUseCase = getPaymentCardTypeImages;
        this.paymentSystemTypeImagesUseCase = getPaymentSystemTypeImages;
        this.paymentCardNameUseCase = getPaymentCardName;
        this.mutableChanges = new SingleLiveEvent<>();
        this.changes = this.mutableChanges;
        this.mutableCards = new MutableLiveData<>(kotlin.collections.CollectionsKt.emptyList());
        this.cards = mutableCards;
        this.mutableSelection = new SingleLiveEvent<>();
        this.selection = this.mutableSelection;

        // Launched last, after every field is assigned, so the coroutine receives a fully built
        // view model; it is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> GetPaymentMethodsCoroutineKt.getPaymentMethods(this, this, continuation));
    }
}
