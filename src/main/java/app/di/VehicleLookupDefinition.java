package app.di;

import app.data.repository.VehicleRepository;
import app.domain.auth.VehicleLookup;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Factory for [VehicleLookup] instances.
 */
public final class VehicleLookupDefinition extends Lambda implements Function2 {

    public static final VehicleLookupDefinition INSTANCE = new VehicleLookupDefinition();

    public VehicleLookupDefinition() {
        super(2);
    }

    /**
     * Each call builds a new VehicleLookup around the VehicleRepository resolved from the
     * receiver. Any other type fails the cast.
     */
    @Override
    public Object invoke(Object receiverObject, Object parametersObject) {
        Scope receiver = (Scope) receiverObject;
        DefinitionParameters it = (DefinitionParameters) parametersObject;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new VehicleLookup((VehicleRepository) receiver.get(Reflection.getOrCreateKotlinClass(VehicleRepository.class), null, null));
    }
}
