package app.di;

import app.data.repository.VehicleRepository;
import app.domain.auth.VehiclesViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Stateless singleton. params is only passed to i.e, so every VehiclesViewModel is built the same
 * way.
 */
public final class StorageFactory extends Lambda implements Function2 {
    public static final StorageFactory INSTANCE = new StorageFactory();

    public StorageFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiverArg, Object paramsArg) {
        Scope receiver = (Scope) receiverArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        return new VehiclesViewModel((VehicleRepository) receiver.get(Reflection.getOrCreateKotlinClass(VehicleRepository.class), null, null));
    }
}
