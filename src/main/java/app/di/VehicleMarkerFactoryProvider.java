package app.di;

import android.content.Context;
import app.domain.auth.VehicleMarkerFactory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class VehicleMarkerFactoryProvider extends Lambda implements Function2 {
    public static final VehicleMarkerFactoryProvider INSTANCE = new VehicleMarkerFactoryProvider();

    public VehicleMarkerFactoryProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Context is looked up on every call and passed to a newly built VehicleMarkerFactory.
        // This class caches nothing.
        return new VehicleMarkerFactory((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
