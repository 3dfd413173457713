/*
 * Keeps the RideRepository given at construction in a public final field.
 */
package app.domain.auth;

import app.data.repository.RideRepository;

public final class RideStatusHolder {

  public final RideRepository rideGateway;

  public RideStatusHolder(RideRepository rideGateway) {
    this.rideGateway = rideGateway;
  }

}
