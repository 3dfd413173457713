/*
 * Produces a PromotionApi by taking a b0 object through b.d.a.a.a.P and returning what its b
 * method yields for PromotionApi.class.
 */
package app.di;

import app.api.PromotionApi;
import app.logging.RequestTimestamps;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import u0.b.c.o.a;
import v0.b0;

public final class PromotionApiFactory extends k implements p {
    public static final PromotionApiFactory INSTANCE = new PromotionApiFactory();

    public PromotionApiFactory() {
        super(2);
    }

    @Override // i0.x.b.p
    public Object s(Object receiver, Object arguments) {
        b0 retrofit = (b0) b.d.a.a.a.P((a) receiver, "$receiver", (u0.b.c.l.a) arguments, "it", b0.class, null, null);
        i0.j<String, Long> timestamps = RequestTimestamps.timestamps;
        i.e(retrofit, "retrofit");
        // The cast throws ClassCastException if retrofit.b returns anything that is not a
        // PromotionApi; the parameters object plays no role beyond being handed to b.d.a.a.a.P.
        return (PromotionApi) retrofit.b(PromotionApi.class);
    }
}
