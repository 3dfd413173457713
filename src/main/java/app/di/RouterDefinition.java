/*
 * Returns a new ReportHolder on each call to s, built from the ReportRepository obtained through
 * scope.b.
 */
package app.di;

import app.domain.auth.ReportHolder;
import app.data.repository.ReportRepository;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class RouterDefinition extends k implements p {
    public static final RouterDefinition INSTANCE = new RouterDefinition();

    public RouterDefinition() {
        super(2);
    }

    @Override
    public final ReportHolder s(Object receiver, Object args) {
        // The receiver and args are cast before i.e, so a non-null value of the wrong type throws
        // ClassCastException first.
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) args;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        return new ReportHolder((ReportRepository) scope.b(u.a(ReportRepository.class), null, null));
    }
}
