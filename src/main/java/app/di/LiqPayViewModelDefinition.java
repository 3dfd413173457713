/*
 * Koin definition registered in ModuleGroups with viewModel; the result of INSTANCE.invoke is cast
 * back to LiqPayViewModel there.
 */
package app.di;

import app.payment.liqpay.LiqPayViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a LiqPayViewModel, which takes no dependencies.
 */
public final class LiqPayViewModelDefinition extends Lambda<LiqPayViewModel> implements Function2<Scope, DefinitionParameters, LiqPayViewModel> {
    /**
     * It holds no state, so one shared instance serves every resolution.
     */
    public static final LiqPayViewModelDefinition INSTANCE = new LiqPayViewModelDefinition();

    public LiqPayViewModelDefinition() {
        // Arity 2 matches Function2: the receiver scope and the parameters.
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public LiqPayViewModel invoke(Scope $receiver, DefinitionParameters it) {
        // Both arguments are checked even though neither is read, so a null fails fast.
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new LiqPayViewModel();
    }
}
