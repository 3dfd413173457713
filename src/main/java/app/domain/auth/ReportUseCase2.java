/*
 * Stores the ReportRepository passed to the constructor in a public final field, with no
 * behaviour.
 */
package app.domain.auth;

import app.data.repository.ReportRepository;

public final class ReportUseCase2 {
    public final ReportRepository reportGateway;

    public ReportUseCase2(ReportRepository reportGateway) {
        this.reportGateway = reportGateway;
    }

}
