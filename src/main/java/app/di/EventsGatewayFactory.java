package app.di;

import app.remote.api.EventService;
import app.remote.api.ProfileStorage;
import app.gateway.EventsGateway;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class EventsGatewayFactory extends Lambda implements Function2 {
    public static final EventsGatewayFactory INSTANCE = new EventsGatewayFactory();

    public EventsGatewayFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object arguments) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // EventService is looked up before ProfileStorage. Each call builds a new EventsGateway
        // from both.
        return new EventsGateway((EventService) scope.get(Reflection.getOrCreateKotlinClass(EventService.class), null, null), (ProfileStorage) scope.get(Reflection.getOrCreateKotlinClass(ProfileStorage.class), null, null));
    }
}
