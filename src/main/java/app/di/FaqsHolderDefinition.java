/*
 * Builds a FaqsHolder from the FaqRepository returned by scope.b for that class.
 */
package app.di;

import app.data.repository.FaqRepository;
import app.domain.auth.FaqsHolder;
import i0.x.c.i;
import i0.x.c.u;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import u0.b.c.o.a;

public final class FaqsHolderDefinition extends Lambda implements Function2 {
    public static final FaqsHolderDefinition INSTANCE = new FaqsHolderDefinition();

    public FaqsHolderDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        a scope = (a) p1;
        u0.b.c.l.a parameters = (u0.b.c.l.a) p2;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // A new FaqsHolder is made per call, so separate invocations never hand back the same
        // holder.
        return new FaqsHolder((FaqRepository) scope.b(u.a(FaqRepository.class), null, null));
    }
}
