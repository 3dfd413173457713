/*
 * Builds a PaymentMethodsGateway from a PaymentService, a ProfileStorage and a NoOpUseCase, each
 * requested from the receiver scope through b with the matching u.a class token.
 */
package app.di;

import app.gateway.PaymentMethodsGateway;
import app.remote.api.PaymentService;
import app.remote.api.ProfileStorage;
import app.domain.auth.NoOpUseCase;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class SessionRepositoryDefinition extends k implements p {
    public static final SessionRepositoryDefinition INSTANCE = new SessionRepositoryDefinition();

    public SessionRepositoryDefinition() {
        super(2);
    }

    @Override
    public final PaymentMethodsGateway s(Object receiver, Object args) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) args;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // Java evaluates these three arguments left to right, so PaymentService is looked up first
        // and NoOpUseCase last; a wrongly typed non-null result throws ClassCastException before
        // the gateway exists.
        return new PaymentMethodsGateway((PaymentService) scope.b(u.a(PaymentService.class), null, null), (ProfileStorage) scope.b(u.a(ProfileStorage.class), null, null), (NoOpUseCase) scope.b(u.a(NoOpUseCase.class), null, null));
    }
}
