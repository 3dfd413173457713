package app.di;

import app.data.repository.ItemsRepository;
import app.domain.auth.MenuHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Factory for [MenuHolder] instances.
 */
public final class MenuHolderDefinition extends Lambda implements Function2 {

    public static final MenuHolderDefinition INSTANCE = new MenuHolderDefinition();

    public MenuHolderDefinition() {
        super(2);
    }

    /**
     * Each call builds a new MenuHolder over the ItemsRepository resolved from the receiver.
     */
    @Override
    public Object invoke(Object receiverObject, Object parametersObject) {
        Scope receiver = (Scope) receiverObject;
        DefinitionParameters it = (DefinitionParameters) parametersObject;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new MenuHolder((ItemsRepository) receiver.get(Reflection.getOrCreateKotlinClass(ItemsRepository.class), null, null));
    }
}
