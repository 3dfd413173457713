package app.di;

import app.data.repository.RideRepository;
import app.domain.auth.RideTrackingUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Factory for [RideTrackingUseCase] instances.
 */
public final class RideTrackingUseCaseDefinition extends Lambda implements Function2 {

    public static final RideTrackingUseCaseDefinition INSTANCE = new RideTrackingUseCaseDefinition();

    public RideTrackingUseCaseDefinition() {
        super(2);
    }

    /**
     * Each call builds a new RideTrackingUseCase around the RideRepository resolved from the
     * receiver. Any other type fails the cast.
     */
    @Override
    public Object invoke(Object receiverObject, Object parametersObject) {
        Scope receiver = (Scope) receiverObject;
        DefinitionParameters it = (DefinitionParameters) parametersObject;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new RideTrackingUseCase((RideRepository) receiver.get(Reflection.getOrCreateKotlinClass(RideRepository.class), null, null));
    }
}
