/*
 * Returns a new SessionPreferences that receives the Android Context found by calling b on the
 * receiver with u.a(Context.class).
 */
package app.di;

import android.content.Context;

import app.settings.SessionPreferences;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class ContextCacheDefinition extends k implements p {
    public static final ContextCacheDefinition INSTANCE = new ContextCacheDefinition();

    public ContextCacheDefinition() {
        super(2);
    }

    @Override
    public final SessionPreferences s(Object receiver, Object args) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) args;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // The Context is cast, not converted, so b must return an android.content.Context instance
        // or null for this line to succeed.
        return new SessionPreferences((Context) scope.b(u.a(Context.class), null, null));
    }
}
