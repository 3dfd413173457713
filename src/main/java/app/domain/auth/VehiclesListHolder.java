/*
 * Keeps the VehicleRepository given at construction in a public final field, with nothing else.
 */
package app.domain.auth;

import app.data.repository.VehicleRepository;

public final class VehiclesListHolder {
  public final VehicleRepository vehiclesGateway;

  public VehiclesListHolder(VehicleRepository vehiclesGateway) {
    this.vehiclesGateway = vehiclesGateway;
  }
}
