package app.di;

import android.content.Context;
import app.domain.auth.AreaMarkerFactory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class AreaMarkerFactoryProvider extends Lambda implements Function2 {
    public static final AreaMarkerFactoryProvider INSTANCE = new AreaMarkerFactoryProvider();

    public AreaMarkerFactoryProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Context is looked up per call and given to a new AreaMarkerFactory. Nothing is cached in
        // this class.
        return new AreaMarkerFactory((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
