/*
 * Builds a VehiclesDataSourceImpl each time s runs from a BikeApi and a SocketClient, both
 * requested from the receiver by class token and cast to their types.
 */
package app.di;

import app.data.remote.VehiclesDataSourceImpl;
import app.api.BikeApi;
import app.socket.SocketClient;

public final class VehiclesDataSourceImplDefinition extends i0.x.c.k implements i0.x.b.p {

    public static final VehiclesDataSourceImplDefinition INSTANCE = new VehiclesDataSourceImplDefinition();

    public VehiclesDataSourceImplDefinition() {
        super(2);
    }

    @Override
    public Object s(Object receiverObject, Object parametersObject) {
        u0.b.c.o.a receiver = (u0.b.c.o.a) receiverObject;
        u0.b.c.l.a it = (u0.b.c.l.a) parametersObject;
        i0.x.c.i.e(receiver, "$receiver");
        i0.x.c.i.e(it, "it");
        // The BikeApi lookup runs before the SocketClient lookup, since Java evaluates constructor
        // arguments left to right.
        return new VehiclesDataSourceImpl((BikeApi) receiver.b(i0.x.c.u.a(BikeApi.class), null, null), (SocketClient) receiver.b(i0.x.c.u.a(SocketClient.class), null, null));
    }
}
