package app.di;

import app.ui.dialog.avatar.ChangeAvatarViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Factory for [ChangeAvatarViewModel] instances.
 */
public final class ChangeAvatarViewModelDefinition extends Lambda implements Function2 {

    public static final ChangeAvatarViewModelDefinition INSTANCE = new ChangeAvatarViewModelDefinition();

    public ChangeAvatarViewModelDefinition() {
        super(2);
    }

    /**
     * Each call returns a new ChangeAvatarViewModel with no constructor arguments, and nothing is
     * resolved from the receiver.
     */
    @Override
    public Object invoke(Object receiverObject, Object parametersObject) {
        Scope receiver = (Scope) receiverObject;
        DefinitionParameters it = (DefinitionParameters) parametersObject;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChangeAvatarViewModel();
    }
}
