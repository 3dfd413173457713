/*
 * Builds a VehiclesGateway from a VehicleService and a ProfileStorage, both requested from the
 * receiver scope through b with the matching u.a class tokens.
 */
package app.di;

import app.gateway.VehiclesGateway;
import app.remote.api.ProfileStorage;
import app.remote.api.VehicleService;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class ProfileRepositoryDefinition extends k implements p {
    public static final ProfileRepositoryDefinition INSTANCE = new ProfileRepositoryDefinition();

    public ProfileRepositoryDefinition() {
        super(2);
    }

    @Override
    public final VehiclesGateway s(Object receiver, Object args) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) args;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // Java evaluates the arguments left to right, so VehicleService is requested before
        // ProfileStorage, and each result is cast to its declared type.
        return new VehiclesGateway((VehicleService) scope.b(u.a(VehicleService.class), null, null), (ProfileStorage) scope.b(u.a(ProfileStorage.class), null, null));
    }
}
