package app.di;

import app.remote.api.PenaltyService;
import app.remote.api.ProfileStorage;
import app.gateway.PenaltiesGateway;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Factory for [PenaltiesGateway] instances.
 */
public final class PenaltiesGatewayDefinition extends Lambda implements Function2 {

    public static final PenaltiesGatewayDefinition INSTANCE = new PenaltiesGatewayDefinition();

    public PenaltiesGatewayDefinition() {
        super(2);
    }

    /**
     * Each call builds a new PenaltiesGateway. ProfileStorage is passed first and PenaltyService
     * second, and both are resolved by class from the receiver.
     */
    @Override
    public Object invoke(Object receiverObject, Object parametersObject) {
        Scope receiver = (Scope) receiverObject;
        DefinitionParameters it = (DefinitionParameters) parametersObject;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PenaltiesGateway((ProfileStorage) receiver.get(Reflection.getOrCreateKotlinClass(ProfileStorage.class), null, null),
                (PenaltyService) receiver.get(Reflection.getOrCreateKotlinClass(PenaltyService.class), null, null));
    }
}
