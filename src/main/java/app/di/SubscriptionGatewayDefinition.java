/*
 * Builds a SubscriptionGateway each time s runs from a ProfileStorage and a SubscriptionService
 * requested from the receiver, in the same shape as PenaltiesGatewayDefinition.
 */
package app.di;

import app.remote.api.ProfileStorage;
import app.remote.api.SubscriptionService;
import app.gateway.SubscriptionGateway;

/**
 * Factory for [SubscriptionGateway] instances.
 */
public final class SubscriptionGatewayDefinition extends i0.x.c.k implements i0.x.b.p {

    public static final SubscriptionGatewayDefinition INSTANCE = new SubscriptionGatewayDefinition();

    public SubscriptionGatewayDefinition() {
        super(2);
    }

    @Override
    public Object s(Object receiverObject, Object parametersObject) {
        u0.b.c.o.a receiver = (u0.b.c.o.a) receiverObject;
        u0.b.c.l.a it = (u0.b.c.l.a) parametersObject;
        i0.x.c.i.e(receiver, "$receiver");
        i0.x.c.i.e(it, "it");
        // Arguments are evaluated left to right, so ProfileStorage is requested first; if that
        // lookup fails, SubscriptionService is never requested.
        return new SubscriptionGateway((ProfileStorage) receiver.b(i0.x.c.u.a(ProfileStorage.class), null, null), (SubscriptionService) receiver.b(i0.x.c.u.a(SubscriptionService.class), null, null));
    }
}
