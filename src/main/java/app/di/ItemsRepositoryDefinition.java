/*
 * Builds the MenuRepository that ModuleGroups registers as single<ItemsRepository>, so MenuHolder
 * and MenuInteractor share one instance.
 */
package app.di;

import app.gateway.MenuRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a MenuRepository, which takes no dependencies.
 */
public final class ItemsRepositoryDefinition extends Lambda<MenuRepository> implements Function2<Scope, DefinitionParameters, MenuRepository> {
    /**
     * It holds no state, so one shared instance is enough.
     */
    public static final ItemsRepositoryDefinition INSTANCE = new ItemsRepositoryDefinition();

    public ItemsRepositoryDefinition() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public MenuRepository invoke(Scope $receiver, DefinitionParameters it) {
        // Both arguments are checked even though neither is read, so a null fails fast.
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new MenuRepository();
    }
}
