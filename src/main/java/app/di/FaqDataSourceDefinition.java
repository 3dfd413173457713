/*
 * Creates a FaqDataSource over the FaqApi that scope.b supplies for the FaqApi class.
 */
package app.di;

import app.data.remote.FaqDataSource;
import app.api.FaqApi;
import i0.x.c.i;
import i0.x.c.u;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import u0.b.c.o.a;

public final class FaqDataSourceDefinition extends Lambda implements Function2 {
    public static final FaqDataSourceDefinition INSTANCE = new FaqDataSourceDefinition();

    public FaqDataSourceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        a scope = (a) p1;
        u0.b.c.l.a parameters = (u0.b.c.l.a) p2;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // Each call yields a new data source; whether the FaqApi inside is shared depends on what
        // scope.b returns.
        return new FaqDataSource((FaqApi) scope.b(u.a(FaqApi.class), null, null));
    }
}
