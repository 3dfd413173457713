/*
 * Holds one report for a detail screen and passes that report to the send use case as soon as the
 * object is built. The clear use case is only stored.
 */
package app.report;

import by.solrivo.domain.models.ReportModel;

import app.domain.auth.ReportHolder;
import app.domain.auth.SendReportUseCase;
import app.common.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ReportDetailViewModel extends BaseViewModel {


  public final ReportModel report;
  public final SendReportUseCase updateStoredReportUseCase;
  public final ReportHolder clearStoredReportUseCase;

  public ReportDetailViewModel(
      ReportModel reportModel,
      SendReportUseCase updateStoredReport,
      ReportHolder clearStoredReport
  ) {

    Intrinsics.checkNotNullParameter(reportModel, "reportModel");
    Intrinsics.checkNotNullParameter(updateStoredReport, "updateStoredReport");
    Intrinsics.checkNotNullParameter(clearStoredReport, "clearStoredReport");
    this.report = reportModel;
    this.updateStoredReportUseCase = updateStoredReport;
    this.clearStoredReportUseCase = clearStoredReport;

    // This runs during construction, so each new instance triggers one send. All fields are
    // already set when it runs.
    updateStoredReport.sendReport(reportModel);
  }
}
