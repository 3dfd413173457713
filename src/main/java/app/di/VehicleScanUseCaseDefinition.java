package app.di;

import app.data.repository.VehicleRepository;
import app.domain.auth.VehicleScanUseCase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Stateless factory. Uses the same VehicleRepository type as three other vehicle definitions.
 */
public final class VehicleScanUseCaseDefinition extends Lambda implements Function2 {
    public static final VehicleScanUseCaseDefinition INSTANCE = new VehicleScanUseCaseDefinition();

    public VehicleScanUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The value must be a VehicleRepository, or ClassCastException is thrown here.
        return new VehicleScanUseCase((VehicleRepository) scope.get(Reflection.getOrCreateKotlinClass(VehicleRepository.class), null, null));
    }
}
