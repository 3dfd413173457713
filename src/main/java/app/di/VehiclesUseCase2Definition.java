package app.di;

import app.data.repository.VehicleRepository;
import app.domain.auth.VehiclesUseCase2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Factory for [VehiclesUseCase2] instances.
 */
public final class VehiclesUseCase2Definition extends Lambda implements Function2 {

    public static final VehiclesUseCase2Definition INSTANCE = new VehiclesUseCase2Definition();

    public VehiclesUseCase2Definition() {
        super(2);
    }

    /**
     * Each call builds a new VehiclesUseCase2 around the VehicleRepository resolved from the
     * receiver. Any other type fails the cast.
     */
    @Override
    public Object invoke(Object receiverObject, Object parametersObject) {
        Scope receiver = (Scope) receiverObject;
        DefinitionParameters it = (DefinitionParameters) parametersObject;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new VehiclesUseCase2((VehicleRepository) receiver.get(Reflection.getOrCreateKotlinClass(VehicleRepository.class), null, null));
    }
}
