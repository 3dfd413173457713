/*
 * Creates a HistoryHostViewModel for a Koin scope without reading anything from the scope or the
 * parameters.
 */
package app.di;

import app.history.HistoryHostViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Raw Function2, so invoke accepts Object arguments and casts them; a wrong argument type fails
 * with ClassCastException before the null checks.
 */
final public class StateModelDefinition extends Lambda implements Function2 {
    public static final StateModelDefinition INSTANCE = new StateModelDefinition();

    public StateModelDefinition() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object parameters) {
        Scope $receiver = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");

        HistoryHostViewModel aas = new HistoryHostViewModel();
        return aas;

    }
}
