package app.di;

import app.data.repository.VehicleRepository;
import app.domain.auth.VehicleStatusProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Stateless factory. It shares the VehicleRepository type with three other vehicle definitions.
 */
public final class VehicleStatusProviderDefinition extends Lambda implements Function2 {
    public static final VehicleStatusProviderDefinition INSTANCE = new VehicleStatusProviderDefinition();

    public VehicleStatusProviderDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The cast fails with ClassCastException if the value is not a VehicleRepository.
        return new VehicleStatusProvider((VehicleRepository) scope.get(Reflection.getOrCreateKotlinClass(VehicleRepository.class), null, null));
    }
}
