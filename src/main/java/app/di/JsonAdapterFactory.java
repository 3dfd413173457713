/*
 * Returns a new PenaltiesBaseViewModel on each call to s; construction takes no arguments, so
 * nothing is read from the scope or the parameters.
 */
package app.di;

import app.penalties.PenaltiesBaseViewModel;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import u0.b.c.o.a;

public final class JsonAdapterFactory extends k implements p {
    public static final JsonAdapterFactory INSTANCE = new JsonAdapterFactory();

    public JsonAdapterFactory() {
        super(2);
    }

    @Override
    public Object s(Object receiver, Object arguments) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) arguments;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // Each call yields a separate view model instance, since nothing here caches or reuses the
        // result.
        return new PenaltiesBaseViewModel();
    }
}
