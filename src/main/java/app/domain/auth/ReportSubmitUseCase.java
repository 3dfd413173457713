/*
 * Keeps the ReportRepository given to the constructor in a public final field; callers use it
 * directly.
 */
package app.domain.auth;

import app.data.repository.ReportRepository;

public final class ReportSubmitUseCase {
    public final ReportRepository reportGateway;

    public ReportSubmitUseCase(ReportRepository reportGateway) {
        this.reportGateway = reportGateway;
    }
}
