/*
 * Keeps the RideRepository given at construction in a public final field.
 */
package app.domain.auth;

import app.data.repository.RideRepository;

public final class RidesHolder {
  public final RideRepository ridesGateway;

  public RidesHolder(RideRepository ridesGateway) {
    this.ridesGateway = ridesGateway;
  }
}
