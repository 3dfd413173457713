package app.di;

import app.data.repository.EventRepository;
import app.domain.auth.EventsUseCase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Factory for EventsUseCase. p1 and p2 must match the cast types, or ClassCastException is thrown.
 */
public final class EventsUseCaseDefinition extends Lambda implements Function2 {
    public static final EventsUseCaseDefinition INSTANCE = new EventsUseCaseDefinition();

    public EventsUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Only an EventRepository is needed; nothing from parameters reaches the use case.
        return new EventsUseCase((EventRepository) scope.get(Reflection.getOrCreateKotlinClass(EventRepository.class), null, null));
    }
}
