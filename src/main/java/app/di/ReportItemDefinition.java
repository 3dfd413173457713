/*
 * Builds a ReportDetailViewModel from a ReportModel obtained through the parameters object, plus a
 * SendReportUseCase and a ReportHolder requested from the receiver.
 */
package app.di;

import app.domain.auth.ReportHolder;
import app.domain.auth.SendReportUseCase;
import app.report.ReportDetailViewModel;
import by.solrivo.domain.models.ReportModel;

/**
 * Factory for [ReportDetailViewModel] instances.
 */
public final class ReportItemDefinition extends i0.x.c.k implements i0.x.b.p {

    public static final ReportItemDefinition INSTANCE = new ReportItemDefinition();

    public ReportItemDefinition() {
        super(2);
    }

    @Override
    public Object s(Object receiverObject, Object parametersObject) {
        u0.b.c.o.a receiver = (u0.b.c.o.a) receiverObject;
        // This makes the same b.d.a.a.a.I call as ReportCategoryDefinition, but the result is cast
        // to ReportModel, and any other type throws ClassCastException.
        ReportModel reportItem = (ReportModel) b.d.a.a.a.I(receiver, "$receiver", (u0.b.c.l.a) parametersObject,
                "<name for destructuring parameter 0>");
        return new ReportDetailViewModel(reportItem,
                (SendReportUseCase) receiver.b(i0.x.c.u.a(SendReportUseCase.class), null, null),
                (ReportHolder) receiver.b(i0.x.c.u.a(ReportHolder.class), null, null));
    }
}
