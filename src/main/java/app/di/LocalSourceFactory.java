package app.di;

import app.data.repository.PromotionRepository;
import app.domain.auth.PromotionsUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Stateless singleton. Each call to invoke wraps the PromotionRepository found on the receiver in a new
 * PromotionsUseCase.
 */
public final class LocalSourceFactory extends Lambda implements Function2 {
    public static final LocalSourceFactory INSTANCE = new LocalSourceFactory();

    public LocalSourceFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiverArg, Object paramsArg) {
        Scope receiver = (Scope) receiverArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        return new PromotionsUseCase((PromotionRepository) receiver.get(Reflection.getOrCreateKotlinClass(PromotionRepository.class), null, null));
    }
}
