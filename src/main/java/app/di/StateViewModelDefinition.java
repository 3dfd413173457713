/*
 * Creates a StateViewModel, which takes no constructor arguments.
 */
package app.di;

import app.report.form.imagedialog.StateViewModel;
import i0.x.c.i;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import u0.b.c.o.a;

public final class StateViewModelDefinition extends Lambda implements Function2 {
    public static final StateViewModelDefinition INSTANCE = new StateViewModelDefinition();

    public StateViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        a scope = (a) p1;
        u0.b.c.l.a parameters = (u0.b.c.l.a) p2;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // Nothing is fetched from scope, so every invocation simply returns a new, independent
        // view model.
        return new StateViewModel();
    }
}
