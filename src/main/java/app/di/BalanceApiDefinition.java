package app.di;

import app.logging.RequestTimestamps;
import app.api.BalanceApi;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Stateless two-argument factory producing a BalanceApi from Retrofit.
 */
public final class BalanceApiDefinition extends Lambda implements Function2 {
    public static final BalanceApiDefinition INSTANCE = new BalanceApiDefinition();

    public BalanceApiDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        Retrofit retrofit = (Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
        // The value is not used.
        Pair<String, Long> lastRequest = RequestTimestamps.timestamps;
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // UserBalanceDataSourceDefinition requests this type. Each call runs Retrofit.create and
        // returns a new implementation.
        return (BalanceApi) retrofit.create(BalanceApi.class);
    }
}
