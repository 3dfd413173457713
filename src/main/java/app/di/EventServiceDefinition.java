/*
 * Builds the EventsDataSource that ModuleGroups registers as single<EventService>, casting it to
 * that interface; EventsGateway then reads events through it.
 */
package app.di;

import app.api.NewsApi;
import app.data.remote.EventsDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds an EventsDataSource around a NewsApi requested from the receiver scope.
 */
public final class EventServiceDefinition extends Lambda<EventsDataSource> implements Function2<Scope, DefinitionParameters, EventsDataSource> {
    /**
     * It holds no state, so one shared instance is enough.
     */
    public static final EventServiceDefinition INSTANCE = new EventServiceDefinition();

    public EventServiceDefinition() {
        // Arity 2 matches Function2's scope and parameters.
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public EventsDataSource invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The NewsApi is the Retrofit proxy from the network group, so it shares that group's
        // OkHttp client and its 15-second timeouts.
        return new EventsDataSource((NewsApi) $receiver.get(Reflection.getOrCreateKotlinClass(NewsApi.class), null, null));
    }
}
