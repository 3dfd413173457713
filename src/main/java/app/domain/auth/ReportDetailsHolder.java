/*
 * Keeps the ReportRepository given at construction in a public final field, with nothing else.
 */
package app.domain.auth;

import app.data.repository.ReportRepository;

public final class ReportDetailsHolder {
  public final ReportRepository reportGateway;

  public ReportDetailsHolder(ReportRepository reportGateway) {
    this.reportGateway = reportGateway;
  }
}
