/*
 * Creates a new RidesListHolder on each call, passing it the RideRepository that scope.b returns
 * for that class key.
 */
package app.di;

import app.data.repository.RideRepository;
import app.domain.auth.RidesListHolder;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class RidesListHolderFactory extends k implements p {
    public static final RidesListHolderFactory INSTANCE = new RidesListHolderFactory();

    public RidesListHolderFactory() {
        super(2);
    }

    @Override // i0.x.b.p
    public Object s(Object receiver, Object arguments) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) arguments;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // This repository key is shared with RideStatusHolderFactory and RideUseCaseFactory; a
        // wrong type for it throws ClassCastException before construction.
        return new RidesListHolder((RideRepository) scope.b(u.a(RideRepository.class), null, null));
    }
}
