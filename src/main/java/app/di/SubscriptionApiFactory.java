package app.di;

import app.api.SubscriptionApi;
import app.logging.RequestTimestamps;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

public final class SubscriptionApiFactory extends Lambda implements Function2 {
    public static final SubscriptionApiFactory INSTANCE = new SubscriptionApiFactory();

    public SubscriptionApiFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        // If receiver or arguments has the wrong type, ClassCastException is thrown here, before
        // anything else runs.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter((DefinitionParameters) arguments, "it");
        Retrofit retrofit = (Retrofit) ((Scope) receiver).get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
        Pair<String, Long> timestamps = RequestTimestamps.timestamps;
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Only a SubscriptionApi passes this cast. Any other result type throws
        // ClassCastException.
        return (SubscriptionApi) retrofit.create(SubscriptionApi.class);
    }
}
