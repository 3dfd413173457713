/*
 * Builds a PenaltiesGateway on each call to s from a ProfileStorage and a PenaltyService, both
 * requested from the receiver by class token.
 */
package app.di;

import app.remote.api.PenaltyService;
import app.remote.api.ProfileStorage;
import app.gateway.PenaltiesGateway;

/**
 * Factory for [PenaltiesGateway] instances.
 */
public final class PenaltiesGatewayDefinition extends i0.x.c.k implements i0.x.b.p {

    public static final PenaltiesGatewayDefinition INSTANCE = new PenaltiesGatewayDefinition();

    public PenaltiesGatewayDefinition() {
        super(2);
    }

    @Override
    public Object s(Object receiverObject, Object parametersObject) {
        u0.b.c.o.a receiver = (u0.b.c.o.a) receiverObject;
        u0.b.c.l.a it = (u0.b.c.l.a) parametersObject;
        i0.x.c.i.e(receiver, "$receiver");
        i0.x.c.i.e(it, "it");
        // Java evaluates arguments left to right, so ProfileStorage is requested before
        // PenaltyService; if the first lookup throws, the second never runs.
        return new PenaltiesGateway((ProfileStorage) receiver.b(i0.x.c.u.a(ProfileStorage.class), null, null),
                (PenaltyService) receiver.b(i0.x.c.u.a(PenaltyService.class), null, null));
    }
}
