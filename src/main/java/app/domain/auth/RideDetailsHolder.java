/*
 * Keeps the RideRepository given at construction in a public final field.
 */
package app.domain.auth;

import app.data.repository.RideRepository;

public final class RideDetailsHolder {
  public final RideRepository rideGateway;

  public RideDetailsHolder(RideRepository rideGateway) {
    this.rideGateway = rideGateway;
  }
}
