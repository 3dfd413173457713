/*
 * Builds a RideHolder each time s runs around the RideRepository the receiver returns;
 * RideTrackingUseCaseDefinition and RideUseCase3Definition request the same repository type.
 */
package app.di;

import app.data.repository.RideRepository;
import app.domain.auth.RideHolder;

/**
 * Factory for [RideHolder] instances.
 */
public final class RideHolderDefinition extends i0.x.c.k implements i0.x.b.p {

    public static final RideHolderDefinition INSTANCE = new RideHolderDefinition();

    public RideHolderDefinition() {
        super(2);
    }

    @Override
    public Object s(Object receiverObject, Object parametersObject) {
        u0.b.c.o.a receiver = (u0.b.c.o.a) receiverObject;
        u0.b.c.l.a it = (u0.b.c.l.a) parametersObject;
        i0.x.c.i.e(receiver, "$receiver");
        i0.x.c.i.e(it, "it");
        // Any lookup result other than a RideRepository makes this cast throw ClassCastException.
        return new RideHolder((RideRepository) receiver.b(i0.x.c.u.a(RideRepository.class), null, null));
    }
}
