package app.di;

import app.data.repository.EventRepository;
import app.domain.auth.EventsHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Factory for [EventsHolder] instances.
 */
public final class EventsHolderDefinition extends Lambda implements Function2 {

    public static final EventsHolderDefinition INSTANCE = new EventsHolderDefinition();

    public EventsHolderDefinition() {
        super(2);
    }

    /**
     * Each call builds a new EventsHolder over the EventRepository resolved from the receiver. Any
     * other type fails the cast.
     */
    @Override
    public Object invoke(Object receiverObject, Object parametersObject) {
        Scope receiver = (Scope) receiverObject;
        DefinitionParameters it = (DefinitionParameters) parametersObject;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new EventsHolder((EventRepository) receiver.get(Reflection.getOrCreateKotlinClass(EventRepository.class), null, null));
    }
}
