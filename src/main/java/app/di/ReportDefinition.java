/*
 * Creates a RideSummaryHolder on each call to s from the RideRepository that scope.b yields for
 * u.a(RideRepository.class).
 */
package app.di;

import app.domain.auth.RideSummaryHolder;
import app.data.repository.RideRepository;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class ReportDefinition extends k implements p {
    public static final ReportDefinition INSTANCE = new ReportDefinition();

    public ReportDefinition() {
        super(2);
    }

    @Override
    public final RideSummaryHolder s(Object receiver, Object args) {
        // Both casts run before i.e and b, so a wrongly typed non-null receiver or args throws
        // ClassCastException first.
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) args;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        return new RideSummaryHolder((RideRepository) scope.b(u.a(RideRepository.class), null, null));
    }
}
