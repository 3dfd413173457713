/*
 * Creates a new RideUseCase on each call, passing it the RideRepository that scope.b returns for
 * that class key.
 */
package app.di;

import app.data.repository.RideRepository;
import app.domain.auth.RideUseCase;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class RideUseCaseFactory extends k implements p {
    public static final RideUseCaseFactory INSTANCE = new RideUseCaseFactory();

    public RideUseCaseFactory() {
        super(2);
    }

    @Override
    public Object s(Object receiver, Object arguments) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) arguments;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // A wrong type returned for the RideRepository key throws ClassCastException here, before
        // RideUseCase is constructed.
        return new RideUseCase((RideRepository) scope.b(u.a(RideRepository.class), null, null));
    }
}
