/*
 * Builds an AreasInteractor each time it is invoked, passing it the object that scope.b returns
 * for the AreaRepository class, cast to that type.
 */
package app.di;

import app.data.repository.AreaRepository;
import app.domain.auth.AreasInteractor;
import i0.x.c.i;
import i0.x.c.u;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import u0.b.c.o.a;

public final class AreasInteractorDefinition extends Lambda implements Function2 {
    public static final AreasInteractorDefinition INSTANCE = new AreasInteractorDefinition();

    public AreasInteractorDefinition() {
        // The arity of 2 given to Lambda matches the two Object arguments that invoke casts and
        // checks below.
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        a scope = (a) p1;
        u0.b.c.l.a parameters = (u0.b.c.l.a) p2;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        return new AreasInteractor((AreaRepository) scope.b(u.a(AreaRepository.class), null, null));
    }
}
