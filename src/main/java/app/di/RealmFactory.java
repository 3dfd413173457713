/*
 * Creates a new RideStatusUseCase on each call to s from the RideRepository that receiver.b
 * returns, after i.e is called on both arguments.
 */
package app.di;

import app.data.repository.RideRepository;
import app.domain.auth.RideStatusUseCase;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;

public final class RealmFactory extends k implements p {
    public static final RealmFactory INSTANCE = new RealmFactory();

    public RealmFactory() {
        super(2);
    }

    @Override // i0.x.b.p
    public Object s(Object receiverArg, Object paramsArg) {
        u0.b.c.o.a receiver = (u0.b.c.o.a) receiverArg;
        u0.b.c.l.a params = (u0.b.c.l.a) paramsArg;
        i.e(receiver, "$receiver");
        i.e(params, "it");
        // The repository is the only dependency here.
        return new RideStatusUseCase((RideRepository) receiver.b(u.a(RideRepository.class), null, null));
    }
}
