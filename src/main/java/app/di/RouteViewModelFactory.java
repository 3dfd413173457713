/*
 * Creates a ReportCategoryViewModel from a ReportSubmitUseCase, a ReportProvider and a
 * SendReportUseCase, each fetched by passing its class through u.a to receiver.b with two nulls,
 * after i.e is called on both arguments.
 */
package app.di;

import app.domain.auth.ReportProvider;
import app.domain.auth.ReportSubmitUseCase;
import app.domain.auth.SendReportUseCase;
import app.report.form.category.ReportCategoryViewModel;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;

public final class RouteViewModelFactory extends k implements p {
    public static final RouteViewModelFactory INSTANCE = new RouteViewModelFactory();

    public RouteViewModelFactory() {
        super(2);
    }

    @Override // i0.x.b.p
    public Object s(Object receiverArg, Object paramsArg) {
        u0.b.c.o.a receiver = (u0.b.c.o.a) receiverArg;
        u0.b.c.l.a params = (u0.b.c.l.a) paramsArg;
        i.e(receiver, "$receiver");
        i.e(params, "it");
        // The lookups run left to right in constructor order; a new view model is made on each
        // call to s.
        return new ReportCategoryViewModel((ReportSubmitUseCase) receiver.b(u.a(ReportSubmitUseCase.class), null, null), (ReportProvider) receiver.b(u.a(ReportProvider.class), null, null), (SendReportUseCase) receiver.b(u.a(SendReportUseCase.class), null, null));
    }
}
