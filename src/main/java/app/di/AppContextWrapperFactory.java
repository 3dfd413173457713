/*
 * Creates a new AppContextWrapper on each call to s, passing it the Context that scope.b returns
 * for the Context class key; the class declares no fields, so the shared INSTANCE can serve every
 * call.
 */
package app.di;

import android.content.Context;
import app.domain.auth.AppContextWrapper;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class AppContextWrapperFactory extends k implements p {
    public static final AppContextWrapperFactory INSTANCE = new AppContextWrapperFactory();

    public AppContextWrapperFactory() {
        super(2);
    }

    @Override
    public Object s(Object receiver, Object arguments) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) arguments;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // The Context cast throws ClassCastException if scope.b returns another type; parameters
        // is not read after the i.e calls.
        return new AppContextWrapper((Context) scope.b(u.a(Context.class), null, null));
    }
}
