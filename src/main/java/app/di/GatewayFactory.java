/*
 * Creates a new ImagesDataSource on each call, wrapping the ImageUploadApi that scope.b returns
 * for that class key; the object returned is an ImagesDataSource.
 */
package app.di;

import app.api.ImageUploadApi;
import app.data.remote.ImagesDataSource;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class GatewayFactory extends k implements p {
    public static final GatewayFactory INSTANCE = new GatewayFactory();

    public GatewayFactory() {
        super(2);
    }

    @Override // i0.x.b.p
    public Object s(Object receiver, Object arguments) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) arguments;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // The ImageUploadApi cast throws ClassCastException if the scope returns another type for
        // that key.
        return new ImagesDataSource((ImageUploadApi) scope.b(u.a(ImageUploadApi.class), null, null));
    }
}
