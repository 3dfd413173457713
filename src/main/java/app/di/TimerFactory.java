/*
 * Builds a new PenaltiesListViewModel from a number returned by b.d.a.a.a.I, plus a RidesHolder
 * and a DateFormatter fetched from the scope by class key.
 */
package app.di;

import app.domain.auth.DateFormatter;
import app.domain.auth.RidesHolder;
import app.penalties.list.PenaltiesListViewModel;
import i0.x.b.p;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class TimerFactory extends k implements p {
    public static final TimerFactory INSTANCE = new TimerFactory();

    public TimerFactory() {
        super(2);
    }

    @Override // i0.x.b.p
    public Object s(Object receiver, Object arguments) {
        a scope = (a) receiver;
        // The first value is cast to Number and unboxed with longValue, so any Number subclass is
        // accepted. For example, a Double of 3.9 becomes 3L, because longValue truncates toward
        // zero. A null result throws NullPointerException before either lookup runs.
        return new PenaltiesListViewModel(((Number) b.d.a.a.a.I(scope, "$receiver", (u0.b.c.l.a) arguments, "<name for destructuring parameter 0>")).longValue(), (RidesHolder) scope.b(u.a(RidesHolder.class), null, null), (DateFormatter) scope.b(u.a(DateFormatter.class), null, null));
    }
}
