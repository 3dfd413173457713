package app.di;

import app.api.PromotionApi;
import app.data.remote.PromotionsDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a PromotionsDataSource around a PromotionApi. The PromotionApi is requested from the
 * receiver scope on every call.
 */
final public class RemoteSourceDefinition extends Lambda implements Function2<Scope, DefinitionParameters, PromotionsDataSource> {
    public static final RemoteSourceDefinition INSTANCE = new RemoteSourceDefinition();

    public RemoteSourceDefinition() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public PromotionsDataSource invoke(Scope receiver, DefinitionParameters parameters) {
        Scope $receiver = receiver;
        DefinitionParameters it = parameters;
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The definition parameters are only passed to Intrinsics.checkParameterIsNotNull. The PromotionApi is the
        // constructor's sole input, and a new data source is returned each time.
        return new PromotionsDataSource((PromotionApi) $receiver.get(Reflection.getOrCreateKotlinClass(PromotionApi.class), null, null));
    }
}
