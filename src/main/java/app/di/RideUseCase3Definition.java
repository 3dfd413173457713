/*
 * Builds a RideUseCase3 on each call to s, passing it the RideRepository that the receiver returns
 * for that class token.
 */
package app.di;

import app.data.repository.RideRepository;
import app.domain.auth.RideUseCase3;

/**
 * Factory for [RideUseCase3] instances.
 */
public final class RideUseCase3Definition extends i0.x.c.k implements i0.x.b.p {

    public static final RideUseCase3Definition INSTANCE = new RideUseCase3Definition();

    public RideUseCase3Definition() {
        super(2);
    }

    @Override
    public Object s(Object receiverObject, Object parametersObject) {
        u0.b.c.o.a receiver = (u0.b.c.o.a) receiverObject;
        u0.b.c.l.a it = (u0.b.c.l.a) parametersObject;
        i0.x.c.i.e(receiver, "$receiver");
        i0.x.c.i.e(it, "it");
        // A lookup result of any other type throws ClassCastException at this cast, and no use
        // case is returned.
        return new RideUseCase3((RideRepository) receiver.b(i0.x.c.u.a(RideRepository.class), null, null));
    }
}
