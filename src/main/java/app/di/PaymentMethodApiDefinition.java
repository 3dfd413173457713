/*
 * Returns a PaymentMethodApi generated by Retrofit from the Retrofit object obtained via scope.b.
 */
package app.di;

import app.logging.RequestTimestamps;
import app.api.PaymentMethodApi;
import i0.x.c.i;
import i0.x.c.u;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;
import u0.b.c.o.a;

public final class PaymentMethodApiDefinition extends Lambda implements Function2 {
    public static final PaymentMethodApiDefinition INSTANCE = new PaymentMethodApiDefinition();

    public PaymentMethodApiDefinition() {
        super(2);
    }

    /**
     * invoke receives both arguments as Object, as Function2 requires, and casts them before use,
     * so arguments of the wrong type throw ClassCastException.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        a scope = (a) p1;
        u0.b.c.l.a parameters = (u0.b.c.l.a) p2;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        Retrofit retrofit = (Retrofit) scope.b(u.a(Retrofit.class), null, null);
        // The value is not used.
        Pair<String, Long> lastRequest = RequestTimestamps.lastRequest;
        i.e(retrofit, "retrofit");
        // Retrofit.create returns a dynamic proxy implementing PaymentMethodApi; the cast only
        // restates that type.
        return (PaymentMethodApi) retrofit.create(PaymentMethodApi.class);
    }
}
