/*
 * Builds a UsersBalanceSummaryHolder around the BalanceRepository that scope.b yields;
 * BonusesViewModel's definition in this package requests a value of this holder type.
 */
package app.di;

import app.domain.auth.UsersBalanceSummaryHolder;
import app.data.repository.BalanceRepository;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class StationDefinition extends k implements p {
    public static final StationDefinition INSTANCE = new StationDefinition();

    public StationDefinition() {
        super(2);
    }

    @Override
    public final UsersBalanceSummaryHolder s(Object receiver, Object args) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) args;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // A non-null b result that is not a BalanceRepository throws ClassCastException, and a
        // null result goes to the constructor.
        return new UsersBalanceSummaryHolder((BalanceRepository) scope.b(u.a(BalanceRepository.class), null, null));
    }
}
