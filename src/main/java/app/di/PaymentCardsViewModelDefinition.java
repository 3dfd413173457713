/*
 * Builds a PaymentCardsViewModel from six objects requested from the receiver, one per class
 * token: an interactor, a use case, a holder, two icon mappers and a label formatter. Each lookup
 * result is cast to its own type. The constructor receives them in an order that differs from the
 * order of the lookups.
 */
package app.di;

import app.domain.auth.PaymentCardIconMapper;
import app.domain.auth.PaymentCardLabelFormatter;
import app.domain.auth.PaymentMethodsHolder;
import app.domain.auth.PaymentMethodsInteractor;
import app.domain.auth.PaymentMethodsUseCase2;
import app.domain.auth.PaymentSystemIconMapper;
import app.recharge.payment.cards.PaymentCardsViewModel;

/**
 * Factory for [PaymentCardsViewModel] instances.
 */
public final class PaymentCardsViewModelDefinition extends i0.x.c.k implements i0.x.b.p {

    public static final PaymentCardsViewModelDefinition INSTANCE = new PaymentCardsViewModelDefinition();

    public PaymentCardsViewModelDefinition() {
        super(2);
    }

    @Override
    public Object s(Object receiverObject, Object parametersObject) {
        u0.b.c.o.a receiver = (u0.b.c.o.a) receiverObject;
        u0.b.c.l.a it = (u0.b.c.l.a) parametersObject;
        i0.x.c.i.e(receiver, "$receiver");
        i0.x.c.i.e(it, "it");
        // The lookups run top to bottom before the constructor is entered; if one throws, the rest
        // are skipped and no view model is built.
        PaymentMethodsInteractor paymentMethodsInteractor =
                (PaymentMethodsInteractor) receiver.b(i0.x.c.u.a(PaymentMethodsInteractor.class), null, null);
        PaymentMethodsUseCase2 paymentMethodsUseCase =
                (PaymentMethodsUseCase2) receiver.b(i0.x.c.u.a(PaymentMethodsUseCase2.class), null, null);
        PaymentMethodsHolder paymentMethodsHolder =
                (PaymentMethodsHolder) receiver.b(i0.x.c.u.a(PaymentMethodsHolder.class), null, null);
        PaymentCardIconMapper paymentCardIconMapper =
                (PaymentCardIconMapper) receiver.b(i0.x.c.u.a(PaymentCardIconMapper.class), null, null);
        PaymentSystemIconMapper paymentSystemIconMapper =
                (PaymentSystemIconMapper) receiver.b(i0.x.c.u.a(PaymentSystemIconMapper.class), null, null);
        PaymentCardLabelFormatter paymentCardLabelFormatter =
                (PaymentCardLabelFormatter) receiver.b(i0.x.c.u.a(PaymentCardLabelFormatter.class), null, null);
        // Constructor order is interactor, card icon mapper, system icon mapper, use case, holder,
        // label formatter, so a new dependency must go at its constructor position and not in
        // lookup order.
        return new PaymentCardsViewModel(paymentMethodsInteractor,
                paymentCardIconMapper,
                paymentSystemIconMapper,
                paymentMethodsUseCase,
                paymentMethodsHolder,
                paymentCardLabelFormatter);
    }
}
