/*
 * Keeps the RideRepository given at construction in a public final field.
 */
package app.domain.auth;

import app.data.repository.RideRepository;

public final class RideReceiptHolder {
  public final RideRepository rideGateway;

  public RideReceiptHolder(RideRepository rideGateway) {
    this.rideGateway = rideGateway;
  }
}
