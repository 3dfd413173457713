package app.di;

import app.data.repository.PromotionRepository;
import app.domain.auth.PromotionsRefreshUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Stateless singleton. The result depends only on the PromotionRepository that receiver.get returns.
 */
public final class CacheSourceFactory extends Lambda implements Function2 {
    public static final CacheSourceFactory INSTANCE = new CacheSourceFactory();

    public CacheSourceFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiverArg, Object paramsArg) {
        // An argument of any other type throws ClassCastException before any lookup runs.
        Scope receiver = (Scope) receiverArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        return new PromotionsRefreshUseCase((PromotionRepository) receiver.get(Reflection.getOrCreateKotlinClass(PromotionRepository.class), null, null));
    }
}
