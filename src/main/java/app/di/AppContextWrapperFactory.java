package app.di;

import android.content.Context;
import app.domain.auth.AppContextWrapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class AppContextWrapperFactory extends Lambda implements Function2 {
    public static final AppContextWrapperFactory INSTANCE = new AppContextWrapperFactory();

    public AppContextWrapperFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Context is looked up on every call and wrapped in a new AppContextWrapper. This class
        // keeps no copy.
        return new AppContextWrapper((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
