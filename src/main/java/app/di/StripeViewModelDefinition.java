/*
 * Returns a fresh StripeViewModel from its no-argument constructor; neither the scope nor the
 * parameters contribute anything beyond passing their null checks.
 */
package app.di;

import app.payment.stripe.StripeViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a StripeViewModel, which takes no dependencies.
 */
public final class StripeViewModelDefinition extends Lambda<StripeViewModel> implements Function2<Scope, DefinitionParameters, StripeViewModel> {
    public static final StripeViewModelDefinition INSTANCE = new StripeViewModelDefinition();

    public StripeViewModelDefinition() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public StripeViewModel invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // With no lookup, this cannot fail for want of a binding; a failure here comes from the
        // constructor alone.
        return new StripeViewModel();
    }
}
