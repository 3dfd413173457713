/*
 * Creates a new AreaMarkerFactory on each call to s, built from the Context that scope.b returns
 * for the Context class key, through one shared INSTANCE.
 */
package app.di;

import android.content.Context;
import app.domain.auth.AreaMarkerFactory;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class AreaMarkerFactoryProvider extends k implements p {
    public static final AreaMarkerFactoryProvider INSTANCE = new AreaMarkerFactoryProvider();

    public AreaMarkerFactoryProvider() {
        super(2);
    }

    @Override
    public Object s(Object receiver, Object arguments) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) arguments;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // VehicleMarkerFactoryProvider and AppContextWrapperFactory request the same Context key,
        // so all three receive whatever scope.b returns for it.
        return new AreaMarkerFactory((Context) scope.b(u.a(Context.class), null, null));
    }
}
