/*
 * Builds a RideLocationUseCase around the RideRepository that scope.b returns for that class.
 */
package app.di;

import app.data.repository.RideRepository;
import app.domain.auth.RideLocationUseCase;
import i0.x.c.i;
import i0.x.c.u;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import u0.b.c.o.a;

public final class RideLocationUseCaseDefinition extends Lambda implements Function2 {
    public static final RideLocationUseCaseDefinition INSTANCE = new RideLocationUseCaseDefinition();

    public RideLocationUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        a scope = (a) p1;
        u0.b.c.l.a parameters = (u0.b.c.l.a) p2;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // Each invocation produces a new use case; a result of another type throws
        // ClassCastException before construction.
        return new RideLocationUseCase((RideRepository) scope.b(u.a(RideRepository.class), null, null));
    }
}
