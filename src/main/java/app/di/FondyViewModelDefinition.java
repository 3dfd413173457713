/*
 * Koin definition registered in ModuleGroups with viewModel; the result of INSTANCE.invoke is cast
 * back to FondyViewModel there.
 */
package app.di;

import app.payment.fondy.FondyViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a FondyViewModel, which takes no dependencies.
 */
public final class FondyViewModelDefinition extends Lambda<FondyViewModel> implements Function2<Scope, DefinitionParameters, FondyViewModel> {
    /**
     * It holds no state, so one shared instance serves every resolution.
     */
    public static final FondyViewModelDefinition INSTANCE = new FondyViewModelDefinition();

    public FondyViewModelDefinition() {
        // Arity 2 matches Function2: the receiver scope and the parameters.
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public FondyViewModel invoke(Scope $receiver, DefinitionParameters it) {
        // Both arguments are checked even though neither is read, so a null fails fast.
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new FondyViewModel();
    }
}
