/*
 * Creates a RidesDataSource from a RideApi and a SocketClient, both returned by scope.b and cast
 * to their types.
 */
package app.di;

import app.data.remote.RidesDataSource;
import app.api.RideApi;
import app.socket.SocketClient;
import i0.x.c.i;
import i0.x.c.u;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import u0.b.c.o.a;

public final class RidesDataSourceDefinition extends Lambda implements Function2 {
    public static final RidesDataSourceDefinition INSTANCE = new RidesDataSourceDefinition();

    public RidesDataSourceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        a scope = (a) p1;
        u0.b.c.l.a parameters = (u0.b.c.l.a) p2;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // The RideApi lookup runs before the SocketClient lookup because Java evaluates arguments
        // left to right; each call builds a new source.
        return new RidesDataSource((RideApi) scope.b(u.a(RideApi.class), null, null), (SocketClient) scope.b(u.a(SocketClient.class), null, null));
    }
}
