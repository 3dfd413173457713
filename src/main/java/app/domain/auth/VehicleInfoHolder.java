/*
 * Keeps the VehicleRepository given at construction in a public final field, with nothing else.
 */
package app.domain.auth;

import app.data.repository.VehicleRepository;

public final class VehicleInfoHolder {
  public final VehicleRepository vehicleGateway;

  public VehicleInfoHolder(VehicleRepository vehicleGateway) {
    this.vehicleGateway = vehicleGateway;
  }
}
