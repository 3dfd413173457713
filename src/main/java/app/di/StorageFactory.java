/*
 * Creates a new VehiclesViewModel on each call to s from the VehicleRepository that receiver.b
 * returns, after i.e is called on both arguments.
 */
package app.di;

import app.data.repository.VehicleRepository;
import app.domain.auth.VehiclesViewModel;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;

public final class StorageFactory extends k implements p {
    public static final StorageFactory INSTANCE = new StorageFactory();

    public StorageFactory() {
        super(2);
    }

    @Override // i0.x.b.p
    public Object s(Object receiverArg, Object paramsArg) {
        u0.b.c.o.a receiver = (u0.b.c.o.a) receiverArg;
        u0.b.c.l.a params = (u0.b.c.l.a) paramsArg;
        i.e(receiver, "$receiver");
        i.e(params, "it");
        // The repository is the only dependency; INSTANCE is the one shared factory.
        return new VehiclesViewModel((VehicleRepository) receiver.b(u.a(VehicleRepository.class), null, null));
    }
}
