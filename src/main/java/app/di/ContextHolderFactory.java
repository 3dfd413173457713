/*
 * Wraps a Context in a new AppContextHolder on each call to s, after i.e is called on both
 * arguments; INSTANCE is the one shared factory.
 */
package app.di;

import android.content.Context;
import app.domain.auth.AppContextHolder;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;

public final class ContextHolderFactory extends k implements p {
    public static final ContextHolderFactory INSTANCE = new ContextHolderFactory();

    public ContextHolderFactory() {
        super(2);
    }

    @Override // i0.x.b.p
    public Object s(Object receiverArg, Object paramsArg) {
        u0.b.c.o.a receiver = (u0.b.c.o.a) receiverArg;
        u0.b.c.l.a params = (u0.b.c.l.a) paramsArg;
        i.e(receiver, "$receiver");
        i.e(params, "it");
        // Context is fetched by class like any other dependency, through u.a and receiver.b with
        // two nulls.
        return new AppContextHolder((Context) receiver.b(u.a(Context.class), null, null));
    }
}
