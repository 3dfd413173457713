package app.di;

import app.paydebt.PayDebtViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Each call of invoke returns a new PayDebtViewModel; the scope and parameters are cast but never
 * passed to it.
 */
public final class DefaultHolderDefinition extends Lambda implements Function2 {
    public static final DefaultHolderDefinition INSTANCE = new DefaultHolderDefinition();

    public DefaultHolderDefinition() {
        super(2);
    }

    @Override
    public final PayDebtViewModel invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new PayDebtViewModel();
    }
}
