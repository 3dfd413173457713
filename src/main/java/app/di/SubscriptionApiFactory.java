/*
 * Produces a SubscriptionApi by taking a b0 object through b.d.a.a.a.P and returning what its b
 * method yields for SubscriptionApi.class.
 */
package app.di;

import app.api.SubscriptionApi;
import app.logging.RequestTimestamps;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import u0.b.c.o.a;
import v0.b0;

public final class SubscriptionApiFactory extends k implements p {
    public static final SubscriptionApiFactory INSTANCE = new SubscriptionApiFactory();

    public SubscriptionApiFactory() {
        super(2);
    }

    @Override
    public Object s(Object receiver, Object arguments) {
        b0 retrofit = (b0) b.d.a.a.a.P((a) receiver, "$receiver", (u0.b.c.l.a) arguments, "it", b0.class, null, null);
        i0.j<String, Long> timestamps = RequestTimestamps.timestamps;
        i.e(retrofit, "retrofit");
        // The cast throws ClassCastException if retrofit.b returns anything that is not a
        // SubscriptionApi; no new b0 is created here, only requested.
        return (SubscriptionApi) retrofit.b(SubscriptionApi.class);
    }
}
