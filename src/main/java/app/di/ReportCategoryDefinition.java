/*
 * Builds a ReportFormViewModel from a ReportCategoryModel taken from the parameters object and
 * three objects requested from the receiver: a ReportProvider, a SendReportUseCase and a
 * ReportWrapper.
 */
package app.di;

import app.domain.auth.ReportProvider;
import app.domain.auth.ReportWrapper;
import app.domain.auth.SendReportUseCase;
import app.report.form3.ReportFormViewModel;
import by.solrivo.domain.models.ReportCategoryModel;

/**
 * Factory for [ReportFormViewModel] instances.
 */
public final class ReportCategoryDefinition extends i0.x.c.k implements i0.x.b.p {

    public static final ReportCategoryDefinition INSTANCE = new ReportCategoryDefinition();

    public ReportCategoryDefinition() {
        super(2);
    }

    @Override
    public Object s(Object receiverObject, Object parametersObject) {
        u0.b.c.o.a receiver = (u0.b.c.o.a) receiverObject;
        // The receiver, the parameters object and two label strings go to b.d.a.a.a.I, and its
        // result must be a ReportCategoryModel or this cast throws ClassCastException.
        ReportCategoryModel reportCategoryItem = (ReportCategoryModel) b.d.a.a.a.I(receiver, "$receiver",
                (u0.b.c.l.a) parametersObject, "<name for destructuring parameter 0>");
        // The three lookups run left to right, after the category value has been obtained.
        return new ReportFormViewModel(reportCategoryItem,
                (ReportProvider) receiver.b(i0.x.c.u.a(ReportProvider.class), null, null),
                (SendReportUseCase) receiver.b(i0.x.c.u.a(SendReportUseCase.class), null, null),
                (ReportWrapper) receiver.b(i0.x.c.u.a(ReportWrapper.class), null, null));
    }
}
