/*
 * Creates a SocketClient from a ProfileStorage and a b.m.a.g0, each obtained by passing its class
 * through u.a to receiver.b with two nulls, after i.e is called on both arguments.
 */
package app.di;

import app.remote.api.ProfileStorage;
import app.socket.SocketClient;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;

public final class ServiceFactory extends k implements p {
    public static final ServiceFactory INSTANCE = new ServiceFactory();

    public ServiceFactory() {
        super(2);
    }

    @Override // i0.x.b.p
    public Object s(Object receiverArg, Object paramsArg) {
        u0.b.c.o.a receiver = (u0.b.c.o.a) receiverArg;
        u0.b.c.l.a params = (u0.b.c.l.a) paramsArg;
        i.e(receiver, "$receiver");
        i.e(params, "it");
        // ProfileStorage is looked up before b.m.a.g0, matching constructor order.
        return new SocketClient((ProfileStorage) receiver.b(u.a(ProfileStorage.class), null, null), (b.m.a.g0) receiver.b(u.a(b.m.a.g0.class), null, null));
    }
}
