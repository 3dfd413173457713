/*
 * Creates a new RideViewModel on each call to s from the RideRepository that receiver.b returns,
 * after i.e is called on both arguments.
 */
package app.di;

import app.data.repository.RideRepository;
import app.domain.auth.RideViewModel;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;

public final class DatabaseFactory extends k implements p {
    public static final DatabaseFactory INSTANCE = new DatabaseFactory();

    public DatabaseFactory() {
        super(2);
    }

    @Override // i0.x.b.p
    public Object s(Object receiverArg, Object paramsArg) {
        u0.b.c.o.a receiver = (u0.b.c.o.a) receiverArg;
        u0.b.c.l.a params = (u0.b.c.l.a) paramsArg;
        i.e(receiver, "$receiver");
        i.e(params, "it");
        // The repository is the only dependency; INSTANCE is the one shared factory.
        return new RideViewModel((RideRepository) receiver.b(u.a(RideRepository.class), null, null));
    }
}
