/*
 * Returns a new ContextProviderUseCase that receives the Android Context obtained by calling b on
 * the receiver with u.a(Context.class).
 */
package app.di;

import android.content.Context;

import app.domain.auth.ContextProviderUseCase;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class StorageDefinition extends k implements p {
    public static final StorageDefinition INSTANCE = new StorageDefinition();

    public StorageDefinition() {
        super(2);
    }

    @Override
    public final ContextProviderUseCase s(Object receiver, Object args) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) args;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // The result is cast, not converted, so b must return an android.content.Context or null
        // for construction to proceed.
        return new ContextProviderUseCase((Context) scope.b(u.a(Context.class), null, null));
    }
}
