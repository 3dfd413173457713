/*
 * Builds a RideTrackingUseCase on each call to s from the RideRepository that the receiver returns
 * for that class token.
 */
package app.di;

import app.data.repository.RideRepository;
import app.domain.auth.RideTrackingUseCase;

/**
 * Factory for [RideTrackingUseCase] instances.
 */
public final class RideTrackingUseCaseDefinition extends i0.x.c.k implements i0.x.b.p {

    public static final RideTrackingUseCaseDefinition INSTANCE = new RideTrackingUseCaseDefinition();

    public RideTrackingUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object s(Object receiverObject, Object parametersObject) {
        // Both Object arguments are cast first, so passing the wrong types fails with
        // ClassCastException before any repository is requested.
        u0.b.c.o.a receiver = (u0.b.c.o.a) receiverObject;
        u0.b.c.l.a it = (u0.b.c.l.a) parametersObject;
        i0.x.c.i.e(receiver, "$receiver");
        i0.x.c.i.e(it, "it");
        return new RideTrackingUseCase((RideRepository) receiver.b(i0.x.c.u.a(RideRepository.class), null, null));
    }
}
