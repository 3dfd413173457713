/*
 * Keeps the RideRepository given at construction in a public final field named ridesGateway.
 */
package app.domain.auth;

import app.data.repository.RideRepository;

public final class RideHistoryHolder {
  public final RideRepository ridesGateway;

  public RideHistoryHolder(RideRepository ridesGateway) {
    this.ridesGateway = ridesGateway;
  }
}
