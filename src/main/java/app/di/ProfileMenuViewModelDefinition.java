package app.di;

import app.domain.auth.MenuInteractor;
import app.profile.menu.ProfileMenuViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Factory for [ProfileMenuViewModel] instances.
 */
public final class ProfileMenuViewModelDefinition extends Lambda implements Function2 {

    public static final ProfileMenuViewModelDefinition INSTANCE = new ProfileMenuViewModelDefinition();

    public ProfileMenuViewModelDefinition() {
        super(2);
    }

    /**
     * Each call builds a new ProfileMenuViewModel. Its MenuInteractor is resolved by class from
     * the receiver, and the cast throws on any other type.
     */
    @Override
    public Object invoke(Object receiverObject, Object parametersObject) {
        Scope receiver = (Scope) receiverObject;
        DefinitionParameters it = (DefinitionParameters) parametersObject;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ProfileMenuViewModel((MenuInteractor) receiver.get(Reflection.getOrCreateKotlinClass(MenuInteractor.class), null, null));
    }
}
