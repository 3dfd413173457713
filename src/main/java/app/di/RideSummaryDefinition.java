/*
 * Assembles a PayDebtDetailViewModel from a Rides value returned by Outlines.firstComponent plus
 * seven payment and ride collaborators fetched one by one with scope.b. Unlike the other
 * definitions in this package, it never calls i.e; the receiver, the args cast to u0.b.c.l.a, and
 * two strings go to firstComponent instead.
 */
package app.di;

import app.domain.auth.PaymentCardIconMapper;
import app.domain.auth.PaymentSystemIconMapper;
import app.domain.auth.PaymentMethodsInteractor;
import app.domain.auth.PaymentMethodProvider;
import app.domain.auth.PaymentMethodsHolder;
import app.domain.auth.RideStatusUseCase;
import app.domain.auth.PaymentCardLabelFormatter;
import app.paydebt.detail.PayDebtDetailViewModel;

import by.solrivo.domain.models.Rides;
import i0.x.b.p;
import i0.x.c.k;
import i0.x.c.u;
import support.outline.Outlines;
import u0.b.c.o.a;

public final class RideSummaryDefinition extends k implements p {
    public static final RideSummaryDefinition INSTANCE = new RideSummaryDefinition();

    public RideSummaryDefinition() {
        super(2);
    }

    @Override
    public final PayDebtDetailViewModel s(Object receiver, Object args) {
        a scope = (a) receiver;
        // The ride is taken from the definition parameters
        Rides rides = (Rides) Outlines.firstComponent(scope, "$receiver", (u0.b.c.l.a) args, "<name for destructuring parameter 0>");
        // The seven lookups run in this order, which differs from the constructor's parameter
        // order; moving these lines changes only the order of the b calls, because the constructor
        // call below fixes which value goes where.
        PaymentCardIconMapper paymentCardIconMapper = (PaymentCardIconMapper) scope.b(u.a(PaymentCardIconMapper.class), null, null);
        PaymentSystemIconMapper paymentSystemIconMapper = (PaymentSystemIconMapper) scope.b(u.a(PaymentSystemIconMapper.class), null, null);
        PaymentMethodsInteractor paymentMethodsInteractor = (PaymentMethodsInteractor) scope.b(u.a(PaymentMethodsInteractor.class), null, null);
        PaymentMethodProvider paymentMethodProvider = (PaymentMethodProvider) scope.b(u.a(PaymentMethodProvider.class), null, null);
        PaymentMethodsHolder paymentMethodsHolder = (PaymentMethodsHolder) scope.b(u.a(PaymentMethodsHolder.class), null, null);
        RideStatusUseCase rideStatusUseCase = (RideStatusUseCase) scope.b(u.a(RideStatusUseCase.class), null, null);
        PaymentCardLabelFormatter paymentCardLabelFormatter = (PaymentCardLabelFormatter) scope.b(u.a(PaymentCardLabelFormatter.class), null, null);
        // The constructor takes rides first, then interactor, provider, holder, the two icon
        // mappers, the label formatter and finally the ride status use case.
        return new PayDebtDetailViewModel(rides, paymentMethodsInteractor, paymentMethodProvider, paymentMethodsHolder, paymentCardIconMapper, paymentSystemIconMapper, paymentCardLabelFormatter, rideStatusUseCase);
    }
}
