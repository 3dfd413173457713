package app.di;

import app.domain.auth.BluetoothStatusUseCase;
import app.rent.StartRentSavedState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class StartRentSavedStateFactory extends Lambda implements Function2 {
    public static final StartRentSavedStateFactory INSTANCE = new StartRentSavedStateFactory();

    public StartRentSavedStateFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Builds a new StartRentSavedState on each call. Its only dependency is the
        // BluetoothStatusUseCase returned for that class.
        return new StartRentSavedState((BluetoothStatusUseCase) scope.get(Reflection.getOrCreateKotlinClass(BluetoothStatusUseCase.class), null, null));
    }
}
