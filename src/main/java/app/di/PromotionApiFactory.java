package app.di;

import app.api.PromotionApi;
import app.logging.RequestTimestamps;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

public final class PromotionApiFactory extends Lambda implements Function2 {
    public static final PromotionApiFactory INSTANCE = new PromotionApiFactory();

    public PromotionApiFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object arguments) {
        // The parameter casts happen here. A mismatched type throws before PromotionApi is
        // requested.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter((DefinitionParameters) arguments, "it");
        Retrofit retrofit = (Retrofit) ((Scope) receiver).get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
        Pair<String, Long> timestamps = RequestTimestamps.timestamps;
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Cast to PromotionApi, so any other result type fails at this line.
        return (PromotionApi) retrofit.create(PromotionApi.class);
    }
}
