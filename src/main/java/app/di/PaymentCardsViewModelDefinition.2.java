/*
 * Assembles a PaymentCardsViewModel from seven collaborators covering payment methods, card data,
 * icon mapping and label formatting, each fetched through scope.b and cast to its type.
 */
package app.di;

import app.domain.auth.PaymentCardIconMapper;
import app.domain.auth.PaymentCardLabelFormatter;
import app.domain.usecase.PaymentCardsUseCase;
import app.domain.auth.PaymentMethodsInteractor;
import app.domain.auth.PaymentMethodsSummaryHolder;
import app.domain.auth.PaymentMethodsUseCase;
import app.domain.auth.PaymentSystemIconMapper;
import app.payments.coroutines.PaymentCardsViewModel;
import i0.x.c.i;
import i0.x.c.u;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import u0.b.c.o.a;

public final class PaymentCardsViewModelDefinition extends Lambda implements Function2 {
    /**
     * The class holds no fields, so this single instance can back every call.
     */
    public static final PaymentCardsViewModelDefinition INSTANCE = new PaymentCardsViewModelDefinition();

    public PaymentCardsViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        a scope = (a) p1;
        u0.b.c.l.a parameters = (u0.b.c.l.a) p2;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // The seven lookups run one after another in this order; if any cast throws
        // ClassCastException, the later lookups are never made and no view model is built.
        PaymentMethodsInteractor paymentMethodsInteractor = (PaymentMethodsInteractor) scope.b(u.a(PaymentMethodsInteractor.class), null, null);
        PaymentMethodsSummaryHolder summaryHolder = (PaymentMethodsSummaryHolder) scope.b(u.a(PaymentMethodsSummaryHolder.class), null, null);
        PaymentMethodsUseCase paymentMethodsUseCase = (PaymentMethodsUseCase) scope.b(u.a(PaymentMethodsUseCase.class), null, null);
        PaymentCardsUseCase paymentCardsUseCase = (PaymentCardsUseCase) scope.b(u.a(PaymentCardsUseCase.class), null, null);
        PaymentCardIconMapper cardIconMapper = (PaymentCardIconMapper) scope.b(u.a(PaymentCardIconMapper.class), null, null);
        PaymentSystemIconMapper systemIconMapper = (PaymentSystemIconMapper) scope.b(u.a(PaymentSystemIconMapper.class), null, null);
        PaymentCardLabelFormatter labelFormatter = (PaymentCardLabelFormatter) scope.b(u.a(PaymentCardLabelFormatter.class), null, null);
        // Constructor order differs from fetch order at the end: labelFormatter goes sixth and
        // systemIconMapper seventh, whereas passing them as fetched would put the system icon
        // mapper sixth; keep this order when changing either list.
        return new PaymentCardsViewModel(paymentMethodsInteractor, summaryHolder, paymentMethodsUseCase, paymentCardsUseCase, cardIconMapper, labelFormatter, systemIconMapper);
    }
}
