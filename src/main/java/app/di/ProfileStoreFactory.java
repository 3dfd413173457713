/*
 * Creates a RidesGateway from a RideService and a ProfileStorage, each fetched by passing its
 * class through u.a to receiver.b with two nulls, after i.e is called on both arguments.
 */
package app.di;

import app.gateway.RidesGateway;
import app.remote.api.ProfileStorage;
import app.remote.api.RideService;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;

public final class ProfileStoreFactory extends k implements p {
    public static final ProfileStoreFactory INSTANCE = new ProfileStoreFactory();

    public ProfileStoreFactory() {
        super(2);
    }

    @Override // i0.x.b.p
    public Object s(Object receiverArg, Object paramsArg) {
        u0.b.c.o.a receiver = (u0.b.c.o.a) receiverArg;
        u0.b.c.l.a params = (u0.b.c.l.a) paramsArg;
        i.e(receiver, "$receiver");
        i.e(params, "it");
        // The service lookup runs before the storage lookup, matching constructor order.
        return new RidesGateway((RideService) receiver.b(u.a(RideService.class), null, null), (ProfileStorage) receiver.b(u.a(ProfileStorage.class), null, null));
    }
}
