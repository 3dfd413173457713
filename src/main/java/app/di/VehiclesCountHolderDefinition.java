package app.di;

import app.data.repository.VehicleRepository;
import app.domain.auth.VehiclesCountHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Stateless factory. VehicleRepository is also requested by three other definitions in this
 * package.
 */
public final class VehiclesCountHolderDefinition extends Lambda implements Function2 {
    public static final VehiclesCountHolderDefinition INSTANCE = new VehiclesCountHolderDefinition();

    public VehiclesCountHolderDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The repository object must be a VehicleRepository, or this cast throws
        // ClassCastException.
        return new VehiclesCountHolder((VehicleRepository) scope.get(Reflection.getOrCreateKotlinClass(VehicleRepository.class), null, null));
    }
}
