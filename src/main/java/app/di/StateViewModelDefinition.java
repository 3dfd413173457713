package app.di;

import app.report.form.imagedialog.StateViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Builds a StateViewModel with no dependencies; scope is never queried.
 */
public final class StateViewModelDefinition extends Lambda implements Function2 {
    public static final StateViewModelDefinition INSTANCE = new StateViewModelDefinition();

    public StateViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each invocation returns a new instance.
        return new StateViewModel();
    }
}
