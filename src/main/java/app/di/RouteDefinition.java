/*
 * Builds a RideHistoryHolder around the RideRepository that b on the receiver returns for
 * u.a(RideRepository.class).
 */
package app.di;

import app.domain.auth.RideHistoryHolder;
import app.data.repository.RideRepository;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class RouteDefinition extends k implements p {
    public static final RouteDefinition INSTANCE = new RouteDefinition();

    public RouteDefinition() {
        super(2);
    }

    @Override
    public final RideHistoryHolder s(Object receiver, Object args) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) args;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // A non-null lookup result that is not a RideRepository throws ClassCastException here,
        // and a null result is passed to the constructor.
        return new RideHistoryHolder((RideRepository) scope.b(u.a(RideRepository.class), null, null));
    }
}
