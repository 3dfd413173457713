/*
 * Keeps the RideRepository given at construction in a public final field.
 */
package app.domain.auth;

import app.data.repository.RideRepository;

public final class RidesListHolder {
  public final RideRepository ridesGateway;

  public RidesListHolder(RideRepository ridesGateway) {
    this.ridesGateway = ridesGateway;
  }
}
