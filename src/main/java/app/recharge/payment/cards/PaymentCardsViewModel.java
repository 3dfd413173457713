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

import i0.t.n;
import i0.x.c.i;

import java.util.List;

import p0.p.a0;

/**
 * State for the payment card list screen. The cards load once per instance, from the constructor.
 */
public final class PaymentCardsViewModel extends BaseViewModel {

    public final PaymentMethodsInteractor paymentMethodsUseCase;
    public final PaymentMethodsUseCase2 initPaymentMethodUseCase;
    public final PaymentMethodsHolder selectPaymentMethodUseCase;
    public final PaymentCardIconMapper paymentCardTypeImagesUseCase;
    public final PaymentSystemIconMapper paymentSystemTypeImagesUseCase;
    public final PaymentCardLabelFormatter paymentCardNameUseCase;

    /**
     * One-shot signal fired after a payment method is picked, so a re-subscribing observer does
     * not replay an old selection.
     */
    public final SingleLiveEvent mutableChanges;
    public final LiveData changes;

    public final a0<List<PaymentMethodModel>> mutableCards;
    public final LiveData<List<PaymentMethodModel>> cards;

    public final SingleLiveEvent<BasePaymentModel> mutableSelection;
    public final LiveData<BasePaymentModel> selection;

    public PaymentCardsViewModel(PaymentMethodsInteractor getPaymentMethods, PaymentMethodsUseCase2 initPaymentMethod, PaymentMethodsHolder selectPaymentMethod,
        PaymentCardIconMapper getPaymentCardTypeImages, PaymentSystemIconMapper getPaymentSystemTypeImages, PaymentCardLabelFormatter getPaymentCardName) {
        super();
        i.e(getPaymentMethods, "getPaymentMethods");
        i.e(initPaymentMethod, "initPaymentMethod");
        i.e(selectPaymentMethod, "selectPaymentMethod");
        i.e(getPaymentCardTypeImages, "getPaymentCardTypeImages");
        i.e(getPaymentSystemTypeImages, "getPaymentSystemTypeImages");
        i.e(getPaymentCardName, "getPaymentCardName");

        this.paymentMethodsUseCase = getPaymentMethods;
        this.initPaymentMethodUseCase = initPaymentMethod;
        this.selectPaymentMethodUseCase = selectPaymentMethod;
        this.paymentCardTypeImagesUseCase = getPaymentCardTypeImages;
        this.paymentSystemTypeImagesUseCase = getPaymentSystemTypeImages;
        this.paymentCardNameUseCase = getPaymentCardName;
        this.mutableChanges = new SingleLiveEvent<>();
        this.changes = this.mutableChanges;
        // cards holds a value from the start, so observers get a list before the load completes.
        this.mutableCards = new a0<>(n.o);
        this.cards = mutableCards;
        this.mutableSelection = new SingleLiveEvent<>();
        this.selection = this.mutableSelection;

        // The only place the card load starts. Refreshing the list needs a new trigger or a new
        // instance.
        i0.a.a.a.v0.m.o1.c_2.Z(p0.h.b.f.F(this), null, 0, new GetPaymentMethodsCoroutine(this, null, this), 3, null);
    }
}
