/*
 * Creates an AreasGateway from an AreaService and a ProfileStorage, each fetched by passing its
 * class through u.a to receiver.b with two nulls, after i.e is called on both arguments.
 */
package app.di;

import app.gateway.AreasGateway;
import app.remote.api.AreaService;
import app.remote.api.ProfileStorage;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;

public final class HubProviderFactory extends k implements p {
    public static final HubProviderFactory INSTANCE = new HubProviderFactory();

    public HubProviderFactory() {
        super(2);
    }

    @Override // i0.x.b.p
    public Object s(Object receiverArg, Object paramsArg) {
        u0.b.c.o.a receiver = (u0.b.c.o.a) receiverArg;
        u0.b.c.l.a params = (u0.b.c.l.a) paramsArg;
        i.e(receiver, "$receiver");
        i.e(params, "it");
        // The AreaService lookup runs before the ProfileStorage lookup, matching constructor
        // order.
        return new AreasGateway((AreaService) receiver.b(u.a(AreaService.class), null, null), (ProfileStorage) receiver.b(u.a(ProfileStorage.class), null, null));
    }
}
