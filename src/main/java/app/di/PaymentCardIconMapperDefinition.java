/*
 * Creates a PaymentCardIconMapper, which takes no constructor arguments.
 */
package app.di;

import app.domain.auth.PaymentCardIconMapper;
import i0.x.c.i;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import u0.b.c.o.a;

public final class PaymentCardIconMapperDefinition extends Lambda implements Function2 {
    public static final PaymentCardIconMapperDefinition INSTANCE = new PaymentCardIconMapperDefinition();

    public PaymentCardIconMapperDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        a scope = (a) p1;
        u0.b.c.l.a parameters = (u0.b.c.l.a) p2;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // The scope argument is only passed to i.e and never queried, so nothing from the caller
        // reaches the mapper; each call returns a new one.
        return new PaymentCardIconMapper();
    }
}
