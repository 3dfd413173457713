/*
 * Builds a VehiclesUseCase over the VehicleRepository returned by scope.b.
 */
package app.di;

import app.data.repository.VehicleRepository;
import app.domain.auth.VehiclesUseCase;
import i0.x.c.i;
import i0.x.c.u;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import u0.b.c.o.a;

public final class VehiclesUseCaseDefinition extends Lambda implements Function2 {
    public static final VehiclesUseCaseDefinition INSTANCE = new VehiclesUseCaseDefinition();

    public VehiclesUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        a scope = (a) p1;
        u0.b.c.l.a parameters = (u0.b.c.l.a) p2;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // Like the scan, status and count definitions, this takes only a VehicleRepository; every
        // call produces a fresh use case.
        return new VehiclesUseCase((VehicleRepository) scope.b(u.a(VehicleRepository.class), null, null));
    }
}
