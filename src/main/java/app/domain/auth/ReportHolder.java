/*
 * Keeps the ReportRepository given at construction in a public final field, with nothing else.
 */
package app.domain.auth;

import app.data.repository.ReportRepository;

public final class ReportHolder {
  public final ReportRepository reportGateway;

  public ReportHolder(ReportRepository reportGateway) {
    this.reportGateway = reportGateway;
  }
}
