package app.di;

import app.remote.api.ProfileStorage;
import app.remote.api.SubscriptionService;
import app.gateway.SubscriptionGateway;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Factory for [SubscriptionGateway] instances.
 */
public final class SubscriptionGatewayDefinition extends Lambda implements Function2 {

    public static final SubscriptionGatewayDefinition INSTANCE = new SubscriptionGatewayDefinition();

    public SubscriptionGatewayDefinition() {
        super(2);
    }

    /**
     * Each call builds a new SubscriptionGateway. ProfileStorage is passed first and
     * SubscriptionService second, and both are resolved by class from the receiver.
     */
    @Override
    public Object invoke(Object receiverObject, Object parametersObject) {
        Scope receiver = (Scope) receiverObject;
        DefinitionParameters it = (DefinitionParameters) parametersObject;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SubscriptionGateway((ProfileStorage) receiver.get(Reflection.getOrCreateKotlinClass(ProfileStorage.class), null, null), (SubscriptionService) receiver.get(Reflection.getOrCreateKotlinClass(SubscriptionService.class), null, null));
    }
}
