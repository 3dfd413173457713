/*
 * Builds a BalanceGateway from a BalanceService and a ProfileStorage, each obtained by calling b
 * on the receiver with the matching u.a class token.
 */
package app.di;

import app.gateway.BalanceGateway;
import app.remote.api.BalanceService;
import app.remote.api.ProfileStorage;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class NotificationRepositoryDefinition extends k implements p {
    public static final NotificationRepositoryDefinition INSTANCE = new NotificationRepositoryDefinition();

    public NotificationRepositoryDefinition() {
        super(2);
    }

    @Override
    public final BalanceGateway s(Object receiver, Object args) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) args;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // Arguments are evaluated left to right, so BalanceService is requested before
        // ProfileStorage; the vehicles and payment-methods gateway definitions also request
        // ProfileStorage.
        return new BalanceGateway((BalanceService) scope.b(u.a(BalanceService.class), null, null), (ProfileStorage) scope.b(u.a(ProfileStorage.class), null, null));
    }
}
