package app.di;

import app.data.repository.VehicleRepository;
import app.domain.auth.VehicleHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Passes 2 to super. invoke takes exactly two values, receiver and arguments.
 */
public final class VehicleHolderFactory extends Lambda implements Function2 {
    public static final VehicleHolderFactory INSTANCE = new VehicleHolderFactory();

    public VehicleHolderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Every call gives a new VehicleHolder around the VehicleRepository looked up for it.
        return new VehicleHolder((VehicleRepository) scope.get(Reflection.getOrCreateKotlinClass(VehicleRepository.class), null, null));
    }
}
