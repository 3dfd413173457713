/*
 * Creates a new VehicleMarkerFactory on each call, built from the Context that scope.b returns for
 * the Context class key.
 */
package app.di;

import android.content.Context;
import app.domain.auth.VehicleMarkerFactory;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class VehicleMarkerFactoryProvider extends k implements p {
    public static final VehicleMarkerFactoryProvider INSTANCE = new VehicleMarkerFactoryProvider();

    public VehicleMarkerFactoryProvider() {
        super(2);
    }

    @Override
    public Object s(Object receiver, Object arguments) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) arguments;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // The same Context key is requested by AppContextWrapperFactory and
        // AreaMarkerFactoryProvider; a wrong type for it throws ClassCastException before
        // construction.
        return new VehicleMarkerFactory((Context) scope.b(u.a(Context.class), null, null));
    }
}
