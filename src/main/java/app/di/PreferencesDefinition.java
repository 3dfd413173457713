/*
 * Returns a new CountryCodeProvider that receives the Android Context obtained by calling b on the
 * receiver with u.a(Context.class).
 */
package app.di;

import android.content.Context;

import app.domain.auth.CountryCodeProvider;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class PreferencesDefinition extends k implements p {
    public static final PreferencesDefinition INSTANCE = new PreferencesDefinition();

    public PreferencesDefinition() {
        super(2);
    }

    @Override
    public final CountryCodeProvider s(Object receiver, Object args) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) args;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // The lookup result must be an android.content.Context or null, because any other object
        // throws ClassCastException at this cast.
        return new CountryCodeProvider((Context) scope.b(u.a(Context.class), null, null));
    }
}
