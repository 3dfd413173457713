/*
 * Builds the edit-screen view model for one report. The constructor keeps the report and three
 * collaborators in public final fields. It also acts right away: it clears the scanned vehicle
 * held by the summary holder's repository, then passes the report to the use case's sendReport.
 */
package app.report.form;

import by.solrivo.domain.models.ReportModel;

import app.domain.auth.ReportHolder;
import app.domain.auth.SendReportUseCase;
import app.domain.auth.VehiclesSummaryHolder;
import app.common.base.BaseViewModel;

public final class ReportEditViewModel extends BaseViewModel {

    public final ReportModel reportModel;

    public final SendReportUseCase updateStoredReport;

    public final ReportHolder clearStoredReport;
    public final VehiclesSummaryHolder clearScannedVehicle;

    /**
     * Every new instance runs both calls, in that order, before the constructor returns, so
     * creating this view model always changes shared state.
     */
    public ReportEditViewModel(final ReportModel reportModel, final SendReportUseCase updateStoredReport, final ReportHolder clearStoredReport, final VehiclesSummaryHolder clearScannedVehicle) {
        super();
        this.reportModel = reportModel;
        this.updateStoredReport = updateStoredReport;
        this.clearStoredReport = clearStoredReport;
        this.clearScannedVehicle = clearScannedVehicle;

        // Forget any previously scanned vehicle, then store the report being edited.
        clearScannedVehicle.repository.clearVehicle();
        updateStoredReport.sendReport(reportModel);
    }
}
