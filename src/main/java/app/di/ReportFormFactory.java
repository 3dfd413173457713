/*
 * Builds a ReportFormViewModel around the ReportCategoryModel taken from the definition
 * parameters, plus five dependencies that are each looked up by class through u.a and receiver.b
 * with two nulls. A new view model is made on each call to s, and INSTANCE is the single shared
 * factory.
 */
package app.di;

import app.domain.auth.ImagesHolder;
import app.domain.auth.ReportProvider;
import app.domain.auth.ReportWrapper;
import app.domain.auth.SendReportUseCase;
import app.domain.auth.VehicleStatusProvider;
import app.report.form2.ReportFormViewModel;
import by.solrivo.domain.models.ReportCategoryModel;
import i0.x.b.p;
import i0.x.c.k;
import i0.x.c.u;

public final class ReportFormFactory extends k implements p {
    public static final ReportFormFactory INSTANCE = new ReportFormFactory();

    public ReportFormFactory() {
        super(2);
    }

    @Override // i0.x.b.p
    public Object s(Object receiverArg, Object paramsArg) {
        u0.b.c.o.a receiver = (u0.b.c.o.a) receiverArg;
        // Checks both arguments and takes the first definition parameter.
        ReportCategoryModel model = (ReportCategoryModel) b.d.a.a.a.I(receiver, "$receiver", (u0.b.c.l.a) paramsArg,
                "<name for destructuring parameter 0>");
        // The lookups are kept in named locals because the constructor takes them in a different
        // order: vehicleStatusProvider and imagesHolder come before reportWrapper there.
        ReportProvider reportProvider = (ReportProvider) receiver.b(u.a(ReportProvider.class), null, null);
        SendReportUseCase sendReportUseCase = (SendReportUseCase) receiver.b(u.a(SendReportUseCase.class), null, null);
        ReportWrapper reportWrapper = (ReportWrapper) receiver.b(u.a(ReportWrapper.class), null, null);
        ImagesHolder imagesHolder = (ImagesHolder) receiver.b(u.a(ImagesHolder.class), null, null);
        VehicleStatusProvider vehicleStatusProvider = (VehicleStatusProvider) receiver.b(u.a(VehicleStatusProvider.class), null, null);
        return new ReportFormViewModel(model, reportProvider, sendReportUseCase, vehicleStatusProvider, imagesHolder, reportWrapper);
    }
}
