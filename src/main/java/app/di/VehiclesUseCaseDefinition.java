package app.di;

import app.data.repository.VehicleRepository;
import app.domain.auth.VehiclesUseCase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Stateless factory for VehiclesUseCase, depending on one VehicleRepository.
 */
public final class VehiclesUseCaseDefinition extends Lambda implements Function2 {
    public static final VehiclesUseCaseDefinition INSTANCE = new VehiclesUseCaseDefinition();

    public VehiclesUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The value must be a VehicleRepository. Nothing from parameters is passed through.
        return new VehiclesUseCase((VehicleRepository) scope.get(Reflection.getOrCreateKotlinClass(VehicleRepository.class), null, null));
    }
}
