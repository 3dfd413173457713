/*
 * Creates an EventsUseCase around the EventRepository that scope.b returns for that class.
 */
package app.di;

import app.data.repository.EventRepository;
import app.domain.auth.EventsUseCase;
import i0.x.c.i;
import i0.x.c.u;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import u0.b.c.o.a;

public final class EventsUseCaseDefinition extends Lambda implements Function2 {
    public static final EventsUseCaseDefinition INSTANCE = new EventsUseCaseDefinition();

    public EventsUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        a scope = (a) p1;
        u0.b.c.l.a parameters = (u0.b.c.l.a) p2;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // No caching happens here: every invocation constructs another EventsUseCase, and a result
        // that is not an EventRepository throws ClassCastException.
        return new EventsUseCase((EventRepository) scope.b(u.a(EventRepository.class), null, null));
    }
}
