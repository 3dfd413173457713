package app.di;

import app.data.repository.VehicleRepository;
import app.domain.auth.VehicleInfoHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Declares no fields besides INSTANCE, so the one instance can be shared.
 */
public final class VehicleInfoHolderFactory extends Lambda implements Function2 {
    public static final VehicleInfoHolderFactory INSTANCE = new VehicleInfoHolderFactory();

    public VehicleInfoHolderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each call returns a new VehicleInfoHolder built from the VehicleRepository looked up
        // here.
        return new VehicleInfoHolder((VehicleRepository) scope.get(Reflection.getOrCreateKotlinClass(VehicleRepository.class), null, null));
    }
}
