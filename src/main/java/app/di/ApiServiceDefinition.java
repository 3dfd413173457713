/*
 * Produces the FaqApi client for a Koin scope: it obtains the Retrofit object from the scope's b
 * method and asks Retrofit to generate an implementation of the FaqApi interface.
 */
package app.di;

import app.api.FaqApi;
import app.logging.RequestTimestamps;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

public final class ApiServiceDefinition extends Lambda implements Function2<Scope, DefinitionParameters, FaqApi> {
    public static final ApiServiceDefinition INSTANCE = new ApiServiceDefinition();

    public ApiServiceDefinition() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public FaqApi invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.e($receiver, "$receiver");
        Intrinsics.e(it, "it");

        Retrofit retrofit = (Retrofit)$receiver.b(Reflection.a(Retrofit.class), null, null);

        Pair<String, Long> timestamps = RequestTimestamps.timestamps;
        Intrinsics.e(retrofit, "retrofit");
        // Retrofit.create builds a proxy that turns FaqApi's annotated method declarations into
        // HTTP calls, so FaqApi must be an interface.
        return (FaqApi) retrofit.create(FaqApi.class);
    }
}
