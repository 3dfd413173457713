/*
 * Returns a new ReportProvider on each call to s, built from the ReportRepository that b on the
 * receiver supplies for u.a(ReportRepository.class).
 */
package app.di;

import app.domain.auth.ReportProvider;
import app.data.repository.ReportRepository;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class LocalStoreDefinition extends k implements p {
    public static final LocalStoreDefinition INSTANCE = new LocalStoreDefinition();

    public LocalStoreDefinition() {
        super(2);
    }

    @Override
    public final ReportProvider s(Object receiver, Object args) {
        // Both casts precede i.e and b, so a wrongly typed non-null receiver or args throws
        // ClassCastException before any lookup.
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) args;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        return new ReportProvider((ReportRepository) scope.b(u.a(ReportRepository.class), null, null));
    }
}
