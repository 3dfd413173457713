/*
 * Creates a PaymentMethodsDataSource around a PaymentMethodApi, the same interface that
 * PaymentMethodApiDefinition produces with Retrofit.
 */
package app.di;

import app.data.remote.PaymentMethodsDataSource;
import app.api.PaymentMethodApi;
import i0.x.c.i;
import i0.x.c.u;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import u0.b.c.o.a;

public final class PaymentMethodsDataSourceDefinition extends Lambda implements Function2 {
    public static final PaymentMethodsDataSourceDefinition INSTANCE = new PaymentMethodsDataSourceDefinition();

    public PaymentMethodsDataSourceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        a scope = (a) p1;
        u0.b.c.l.a parameters = (u0.b.c.l.a) p2;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // The API object comes from scope.b for the PaymentMethodApi class; a new data source is
        // made on every call.
        return new PaymentMethodsDataSource((PaymentMethodApi) scope.b(u.a(PaymentMethodApi.class), null, null));
    }
}
