/*
 * Creates a VehicleScanUseCase over the VehicleRepository returned by scope.b for that class.
 */
package app.di;

import app.data.repository.VehicleRepository;
import app.domain.auth.VehicleScanUseCase;
import i0.x.c.i;
import i0.x.c.u;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import u0.b.c.o.a;

public final class VehicleScanUseCaseDefinition extends Lambda implements Function2 {
    public static final VehicleScanUseCaseDefinition INSTANCE = new VehicleScanUseCaseDefinition();

    public VehicleScanUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        a scope = (a) p1;
        u0.b.c.l.a parameters = (u0.b.c.l.a) p2;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // Three other definitions here also request VehicleRepository; this one builds a fresh use
        // case on every call.
        return new VehicleScanUseCase((VehicleRepository) scope.b(u.a(VehicleRepository.class), null, null));
    }
}
