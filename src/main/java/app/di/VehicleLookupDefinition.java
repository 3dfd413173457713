/*
 * Builds a VehicleLookup on each call to s from the VehicleRepository returned by the receiver;
 * VehiclesUseCase2Definition requests the same repository type.
 */
package app.di;

import app.data.repository.VehicleRepository;
import app.domain.auth.VehicleLookup;

/**
 * Factory for [VehicleLookup] instances.
 */
public final class VehicleLookupDefinition extends i0.x.c.k implements i0.x.b.p {

    public static final VehicleLookupDefinition INSTANCE = new VehicleLookupDefinition();

    public VehicleLookupDefinition() {
        super(2);
    }

    @Override
    public Object s(Object receiverObject, Object parametersObject) {
        u0.b.c.o.a receiver = (u0.b.c.o.a) receiverObject;
        u0.b.c.l.a it = (u0.b.c.l.a) parametersObject;
        i0.x.c.i.e(receiver, "$receiver");
        i0.x.c.i.e(it, "it");
        // Any other type from the lookup throws ClassCastException at this cast, before
        // construction.
        return new VehicleLookup((VehicleRepository) receiver.b(i0.x.c.u.a(VehicleRepository.class), null, null));
    }
}
