package app.di;

import app.data.repository.PromotionRepository;
import app.domain.auth.PromotionsHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Factory for [PromotionsHolder] instances.
 */
public final class PromotionsHolderDefinition extends Lambda implements Function2 {

    public static final PromotionsHolderDefinition INSTANCE = new PromotionsHolderDefinition();

    public PromotionsHolderDefinition() {
        super(2);
    }

    /**
     * Each call builds a new PromotionsHolder. Its PromotionRepository is resolved by class from
     * the receiver.
     */
    @Override
    public Object invoke(Object receiverObject, Object parametersObject) {
        Scope receiver = (Scope) receiverObject;
        DefinitionParameters it = (DefinitionParameters) parametersObject;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PromotionsHolder((PromotionRepository) receiver.get(Reflection.getOrCreateKotlinClass(PromotionRepository.class), null, null));
    }
}
