/*
 * Produces a new VehiclesListHolder on each call to s, wired to the VehicleRepository obtained
 * from scope.b.
 */
package app.di;

import app.domain.auth.VehiclesListHolder;
import app.data.repository.VehicleRepository;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class FavoritesDefinition extends k implements p {
    public static final FavoritesDefinition INSTANCE = new FavoritesDefinition();

    public FavoritesDefinition() {
        super(2);
    }

    @Override
    public final VehiclesListHolder s(Object receiver, Object args) {
        // Both casts happen before i.e is reached, so a wrongly typed non-null receiver or args
        // throws ClassCastException first.
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) args;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        return new VehiclesListHolder((VehicleRepository) scope.b(u.a(VehicleRepository.class), null, null));
    }
}
