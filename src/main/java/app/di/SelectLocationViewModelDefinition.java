/*
 * Builds a SelectLocationViewModel from the ReportProvider and SendReportUseCase that scope.b
 * supplies for those classes.
 */
package app.di;

import app.domain.auth.ReportProvider;
import app.domain.auth.SendReportUseCase;
import app.report.form.location.SelectLocationViewModel;
import i0.x.c.i;
import i0.x.c.u;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import u0.b.c.o.a;

public final class SelectLocationViewModelDefinition extends Lambda implements Function2 {
    public static final SelectLocationViewModelDefinition INSTANCE = new SelectLocationViewModelDefinition();

    /**
     * super(2) sets the arity reported by Lambda to the two parameters of invoke.
     */
    public SelectLocationViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        a scope = (a) p1;
        u0.b.c.l.a parameters = (u0.b.c.l.a) p2;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // Arguments are fetched left to right, ReportProvider first; a new view model is returned
        // on every call.
        return new SelectLocationViewModel((ReportProvider) scope.b(u.a(ReportProvider.class), null, null), (SendReportUseCase) scope.b(u.a(SendReportUseCase.class), null, null));
    }
}
