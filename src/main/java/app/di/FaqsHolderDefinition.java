package app.di;

import app.data.repository.FaqRepository;
import app.domain.auth.FaqsHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Stateless factory for FaqsHolder. It reads nothing from parameters.
 */
public final class FaqsHolderDefinition extends Lambda implements Function2 {
    public static final FaqsHolderDefinition INSTANCE = new FaqsHolderDefinition();

    public FaqsHolderDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The object must be a FaqRepository, or construction stops at this cast.
        return new FaqsHolder((FaqRepository) scope.get(Reflection.getOrCreateKotlinClass(FaqRepository.class), null, null));
    }
}
