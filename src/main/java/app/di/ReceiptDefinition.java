package app.di;

import app.ride.forcefinish.BadRateViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Each call returns a new BadRateViewModel, which takes no arguments; the scope and parameters are
 * only cast.
 */
public final class ReceiptDefinition extends Lambda implements Function2 {
    public static final ReceiptDefinition INSTANCE = new ReceiptDefinition();

    public ReceiptDefinition() {
        super(2);
    }

    @Override
    public final BadRateViewModel invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new BadRateViewModel();
    }
}
