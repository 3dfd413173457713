package app.di;

import app.api.PenaltyApi;
import app.logging.RequestTimestamps;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

public final class PenaltyApiFactory extends Lambda implements Function2 {
    public static final PenaltyApiFactory INSTANCE = new PenaltyApiFactory();

    public PenaltyApiFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object arguments) {
        // Both parameters are cast here. A mismatched type throws ClassCastException before any
        // PenaltyApi is produced.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter((DefinitionParameters) arguments, "it");
        Retrofit retrofit = (Retrofit) ((Scope) receiver).get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
        Pair<String, Long> timestamps = RequestTimestamps.timestamps;
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Cast to PenaltyApi, so any other result type fails at this line.
        return (PenaltyApi) retrofit.create(PenaltyApi.class);
    }
}
