/*
 * Creates a new VehicleHolder on each call, passing it the VehicleRepository that scope.b returns
 * for that class key.
 */
package app.di;

import app.data.repository.VehicleRepository;
import app.domain.auth.VehicleHolder;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class VehicleHolderFactory extends k implements p {
    public static final VehicleHolderFactory INSTANCE = new VehicleHolderFactory();

    public VehicleHolderFactory() {
        super(2);
    }

    @Override
    public Object s(Object receiver, Object arguments) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) arguments;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // CompositeUseCaseFactory requests the VehicleHolder key as its last dependency; the
        // VehicleRepository key here is shared with the other vehicle holder factories.
        return new VehicleHolder((VehicleRepository) scope.b(u.a(VehicleRepository.class), null, null));
    }
}
