/*
 * Koin definition for the view model group: ModuleGroups registers it with viewModel, calls
 * INSTANCE.invoke and casts the result back to AdyenViewModel.
 */
package app.di;

import app.payment.adyen.AdyenViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds an AdyenViewModel, which takes no dependencies.
 */
public final class AdyenViewModelDefinition extends Lambda<AdyenViewModel> implements Function2<Scope, DefinitionParameters, AdyenViewModel> {
    /**
     * It holds no state, so one shared instance serves every resolution.
     */
    public static final AdyenViewModelDefinition INSTANCE = new AdyenViewModelDefinition();

    public AdyenViewModelDefinition() {
        // Arity 2 matches Function2: the receiver scope and the parameters.
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public AdyenViewModel invoke(Scope $receiver, DefinitionParameters it) {
        // Both arguments are checked even though neither is read, so a null fails fast.
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AdyenViewModel();
    }
}
