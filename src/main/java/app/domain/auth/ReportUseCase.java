/*
 * Only stores the report repository passed in; it defines no operations.
 */
package app.domain.auth;

import app.data.repository.ReportRepository;

public final class ReportUseCase {
    public final ReportRepository reportGateway;

    public ReportUseCase(ReportRepository reportGateway) {
        this.reportGateway = reportGateway;
    }

}
