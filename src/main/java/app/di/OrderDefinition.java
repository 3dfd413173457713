/*
 * Creates a RidesHolder on each call to s, wired to the RideRepository that scope.b returns for
 * u.a(RideRepository.class).
 */
package app.di;

import app.domain.auth.RidesHolder;
import app.data.repository.RideRepository;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class OrderDefinition extends k implements p {
    public static final OrderDefinition INSTANCE = new OrderDefinition();

    public OrderDefinition() {
        super(2);
    }

    @Override
    public final RidesHolder s(Object receiver, Object args) {
        // The receiver and args are cast first, so a non-null value of the wrong type throws
        // ClassCastException before i.e runs.
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) args;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        return new RidesHolder((RideRepository) scope.b(u.a(RideRepository.class), null, null));
    }
}
