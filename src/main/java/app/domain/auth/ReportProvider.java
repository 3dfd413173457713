/*
 * Passes along the report LiveData held by the ReportRepository.
 */
package app.domain.auth;

import androidx.lifecycle.LiveData;

import by.solrivo.domain.models.ReportModel;

import app.data.repository.ReportRepository;

public final class ReportProvider {
  public final ReportRepository reportGateway;

  public ReportProvider(ReportRepository reportGateway) {
    this.reportGateway = reportGateway;
  }

  /**
   * Returns getLiveReport's LiveData unchanged, so observers follow the repository's updates.
   */
  public final LiveData<ReportModel> getReport() {
    return reportGateway.getLiveReport();
  }
}
