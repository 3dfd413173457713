package app.di;

import app.data.repository.ItemsRepository;
import app.domain.auth.MenuInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Factory for [MenuInteractor] instances.
 */
public final class MenuInteractorDefinition extends Lambda implements Function2 {

    public static final MenuInteractorDefinition INSTANCE = new MenuInteractorDefinition();

    public MenuInteractorDefinition() {
        super(2);
    }

    /**
     * Each call builds a new MenuInteractor over the ItemsRepository resolved from the receiver.
     * Any other type fails the cast.
     */
    @Override
    public Object invoke(Object receiverObject, Object parametersObject) {
        Scope receiver = (Scope) receiverObject;
        DefinitionParameters it = (DefinitionParameters) parametersObject;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new MenuInteractor((ItemsRepository) receiver.get(Reflection.getOrCreateKotlinClass(ItemsRepository.class), null, null));
    }
}
