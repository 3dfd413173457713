/*
 * Creates a VehiclesCountHolder backed by the VehicleRepository from scope.b.
 */
package app.di;

import app.data.repository.VehicleRepository;
import app.domain.auth.VehiclesCountHolder;
import i0.x.c.i;
import i0.x.c.u;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import u0.b.c.o.a;

public final class VehiclesCountHolderDefinition extends Lambda implements Function2 {
    public static final VehiclesCountHolderDefinition INSTANCE = new VehiclesCountHolderDefinition();

    public VehiclesCountHolderDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        a scope = (a) p1;
        u0.b.c.l.a parameters = (u0.b.c.l.a) p2;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // Each invocation returns a separate holder; whether holders share data depends on the
        // repository object that scope.b returns.
        return new VehiclesCountHolder((VehicleRepository) scope.b(u.a(VehicleRepository.class), null, null));
    }
}
