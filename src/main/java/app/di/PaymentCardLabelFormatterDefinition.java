/*
 * Builds a PaymentCardLabelFormatter from the Android Context that scope.b returns for the Context
 * class.
 */
package app.di;

import android.content.Context;
import app.domain.auth.PaymentCardLabelFormatter;
import i0.x.c.i;
import i0.x.c.u;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import u0.b.c.o.a;

public final class PaymentCardLabelFormatterDefinition extends Lambda implements Function2 {
    public static final PaymentCardLabelFormatterDefinition INSTANCE = new PaymentCardLabelFormatterDefinition();

    public PaymentCardLabelFormatterDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        a scope = (a) p1;
        u0.b.c.l.a parameters = (u0.b.c.l.a) p2;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // Only this one lookup happens; a fresh formatter is created on each invocation, and a
        // result that is not a Context fails the cast.
        return new PaymentCardLabelFormatter((Context) scope.b(u.a(Context.class), null, null));
    }
}
