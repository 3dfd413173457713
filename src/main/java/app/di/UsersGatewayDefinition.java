/*
 * Wires a UsersGateway from an AccountService, a DocumentService and a ProfileStorage, each
 * obtained via scope.b.
 */
package app.di;

import app.gateway.UsersGateway;
import app.remote.api.AccountService;
import app.remote.api.DocumentService;
import app.remote.api.ProfileStorage;
import i0.x.c.i;
import i0.x.c.u;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import u0.b.c.o.a;

public final class UsersGatewayDefinition extends Lambda implements Function2 {
    public static final UsersGatewayDefinition INSTANCE = new UsersGatewayDefinition();

    public UsersGatewayDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        a scope = (a) p1;
        u0.b.c.l.a parameters = (u0.b.c.l.a) p2;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // The three lookups run left to right in constructor order, and a failed cast on any of
        // them stops the gateway from being made; ProfileStorage is also requested by the chat and
        // promotions gateways.
        return new UsersGateway((AccountService) scope.b(u.a(AccountService.class), null, null), (DocumentService) scope.b(u.a(DocumentService.class), null, null), (ProfileStorage) scope.b(u.a(ProfileStorage.class), null, null));
    }
}
