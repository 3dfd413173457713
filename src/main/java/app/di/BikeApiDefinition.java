package app.di;

import app.logging.RequestTimestamps;
import app.api.BikeApi;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Stateless two-argument factory producing a BikeApi from Retrofit obtained via scope.
 */
public final class BikeApiDefinition extends Lambda implements Function2 {
    public static final BikeApiDefinition INSTANCE = new BikeApiDefinition();

    public BikeApiDefinition() {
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
        // Retrofit.create runs on every invocation, so each call returns a new interface
        // implementation.
        return (BikeApi) retrofit.create(BikeApi.class);
    }
}
