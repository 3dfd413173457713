/*
 * Creates a new RideStatusHolder on each call, passing it the RideRepository that scope.b returns
 * for that class key.
 */
package app.di;

import app.data.repository.RideRepository;
import app.domain.auth.RideStatusHolder;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class RideStatusHolderFactory extends k implements p {
    public static final RideStatusHolderFactory INSTANCE = new RideStatusHolderFactory();

    public RideStatusHolderFactory() {
        super(2);
    }

    @Override // i0.x.b.p
    public Object s(Object receiver, Object arguments) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) arguments;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // RideUseCaseFactory and RidesListHolderFactory request the same RideRepository key, so
        // whether these objects share one repository depends only on what scope.b returns.
        return new RideStatusHolder((RideRepository) scope.b(u.a(RideRepository.class), null, null));
    }
}
