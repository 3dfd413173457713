/*
 * Keeps the RideRepository given at construction in a public final field.
 */
package app.domain.auth;

import app.data.repository.RideRepository;

public final class RideHolder {
  public final RideRepository rideGateway;

  public RideHolder(RideRepository rideGateway) {
    this.rideGateway = rideGateway;
  }
}
