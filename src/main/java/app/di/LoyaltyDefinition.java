/*
 * Builds a RideHistoryUseCase from the RideRepository returned by scope.b; the rides holder, ride
 * summary holder and ride history holder definitions take the same repository type.
 */
package app.di;

import app.domain.auth.RideHistoryUseCase;
import app.data.repository.RideRepository;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class LoyaltyDefinition extends k implements p {
    public static final LoyaltyDefinition INSTANCE = new LoyaltyDefinition();

    public LoyaltyDefinition() {
        super(2);
    }

    @Override
    public final RideHistoryUseCase s(Object receiver, Object args) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) args;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // A non-null b result of another type throws ClassCastException, and a null result goes to
        // the constructor.
        return new RideHistoryUseCase((RideRepository) scope.b(u.a(RideRepository.class), null, null));
    }
}
