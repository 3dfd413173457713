package app.di;

import app.data.repository.VehicleRepository;
import app.domain.auth.VehicleDetailsHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Holds nothing but INSTANCE, so the single object can serve every call.
 */
public final class VehicleDetailsHolderFactory extends Lambda implements Function2 {
    public static final VehicleDetailsHolderFactory INSTANCE = new VehicleDetailsHolderFactory();

    public VehicleDetailsHolderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each call yields a new VehicleDetailsHolder built from the VehicleRepository returned
        // for that class.
        return new VehicleDetailsHolder((VehicleRepository) scope.get(Reflection.getOrCreateKotlinClass(VehicleRepository.class), null, null));
    }
}
