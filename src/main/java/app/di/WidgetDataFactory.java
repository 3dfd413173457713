/*
 * Creates a new UserSessionImpl on each call from a SessionPreferences and a g0, each returned by
 * scope.b for its class key.
 */
package app.di;

import app.settings.SessionPreferences;
import app.settings.UserSessionImpl;
import b.m.a.g0;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class WidgetDataFactory extends k implements p {
    public static final WidgetDataFactory INSTANCE = new WidgetDataFactory();

    public WidgetDataFactory() {
        super(2);
    }

    @Override
    public Object s(Object receiver, Object arguments) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) arguments;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // SessionPreferences is requested before g0 because arguments are evaluated left to right;
        // the object returned is a UserSessionImpl, and either cast failing stops construction.
        return new UserSessionImpl((SessionPreferences) scope.b(u.a(SessionPreferences.class), null, null), (g0) scope.b(u.a(g0.class), null, null));
    }
}
