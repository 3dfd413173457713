/*
 * Holds the ReportRepository passed to its constructor in a public final field; no methods are
 * declared.
 */
package app.domain.auth;

import app.data.repository.ReportRepository;

public final class ReportInteractor {
    public final ReportRepository reportGateway;

    public ReportInteractor(ReportRepository reportRepository) {
        this.reportGateway = reportRepository;
    }

}
