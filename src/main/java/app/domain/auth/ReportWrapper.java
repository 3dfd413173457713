/*
 * Keeps a reference to the given report repository and exposes nothing else.
 */
package app.domain.auth;

import app.data.repository.ReportRepository;

public final class ReportWrapper {
    public final ReportRepository reportGateway;

    public ReportWrapper(ReportRepository reportGateway) {
        this.reportGateway = reportGateway;
    }

}
