/*
 * Exposes RideApi to Koin by asking the scope for a Retrofit instance and letting Retrofit
 * generate the interface implementation, so the service inherits that instance's configuration.
 */
package app.di;

import app.api.RideApi;
import app.logging.RequestTimestamps;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

/**
 * Provides the RideApi service interface from the scope's Retrofit instance.
 */
public final class RideApiDefinition extends Lambda<RideApi> implements Function2<Scope, DefinitionParameters, RideApi> {
    public static final RideApiDefinition INSTANCE = new RideApiDefinition();

    public RideApiDefinition() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public RideApi invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        Retrofit retrofit = (Retrofit) $receiver.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
        Pair<String, Long> timestamps = RequestTimestamps.timestamps;
        // Stops with the name retrofit if the scope returned null, before create is called.
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit.create validates the interface and returns a proxy; the cast matches the class
        // passed in.
        return (RideApi) retrofit.create(RideApi.class);
    }
}
