/*
 * Forwards each report model unchanged to the report repository's saveReport, adding no validation
 * or result of its own.
 */
package app.domain.auth;

import app.data.repository.ReportRepository;
import by.solrivo.domain.models.ReportModel;

public final class SendReportUseCase {

    public final ReportRepository reportGateway;

    public SendReportUseCase(ReportRepository reportGateway) {
        this.reportGateway = reportGateway;
    }

    public void sendReport(ReportModel reportModel) {
        reportGateway.saveReport(reportModel);
    }

}
