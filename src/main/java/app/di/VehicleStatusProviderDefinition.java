/*
 * Builds a VehicleStatusProvider around the VehicleRepository that scope.b supplies.
 */
package app.di;

import app.data.repository.VehicleRepository;
import app.domain.auth.VehicleStatusProvider;
import i0.x.c.i;
import i0.x.c.u;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import u0.b.c.o.a;

public final class VehicleStatusProviderDefinition extends Lambda implements Function2 {
    public static final VehicleStatusProviderDefinition INSTANCE = new VehicleStatusProviderDefinition();

    public VehicleStatusProviderDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        a scope = (a) p1;
        u0.b.c.l.a parameters = (u0.b.c.l.a) p2;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // A new provider is made each time; the VehicleRepository lookup is the only one, and a
        // result of the wrong type throws ClassCastException.
        return new VehicleStatusProvider((VehicleRepository) scope.b(u.a(VehicleRepository.class), null, null));
    }
}
