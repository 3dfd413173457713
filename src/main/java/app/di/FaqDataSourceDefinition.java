package app.di;

import app.data.remote.FaqDataSource;
import app.api.FaqApi;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Stateless factory for FaqDataSource over a FaqApi.
 */
public final class FaqDataSourceDefinition extends Lambda implements Function2 {
    public static final FaqDataSourceDefinition INSTANCE = new FaqDataSourceDefinition();

    public FaqDataSourceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The value must be a FaqApi, or this cast throws ClassCastException.
        return new FaqDataSource((FaqApi) scope.get(Reflection.getOrCreateKotlinClass(FaqApi.class), null, null));
    }
}
