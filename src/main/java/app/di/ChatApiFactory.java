/*
 * Produces a ChatApi by taking a b0 object through b.d.a.a.a.P and returning what its b method
 * yields for ChatApi.class.
 */
package app.di;

import app.api.ChatApi;
import app.logging.RequestTimestamps;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import u0.b.c.o.a;
import v0.b0;

public final class ChatApiFactory extends k implements p {
    public static final ChatApiFactory INSTANCE = new ChatApiFactory();

    public ChatApiFactory() {
        super(2);
    }

    @Override // i0.x.b.p
    public Object s(Object receiver, Object arguments) {
        // b.d.a.a.a.P gets the scope, the parameters and the b0 class key, with the same
        // "$receiver" and "it" labels other factories pass to i.e.
        b0 retrofit = (b0) b.d.a.a.a.P((a) receiver, "$receiver", (u0.b.c.l.a) arguments, "it", b0.class, null, null);
        i0.j<String, Long> timestamps = RequestTimestamps.timestamps;
        i.e(retrofit, "retrofit");
        // The cast throws ClassCastException if retrofit.b returns anything that is not a ChatApi.
        return (ChatApi) retrofit.b(ChatApi.class);
    }
}
