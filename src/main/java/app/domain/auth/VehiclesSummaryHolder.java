/*
 * Keeps the VehicleRepository given at construction in a public final field named repository.
 */
package app.domain.auth;

import app.data.repository.VehicleRepository;

public final class VehiclesSummaryHolder {
  public final VehicleRepository repository;

  public VehiclesSummaryHolder(VehicleRepository vehiclesGateway) {
    this.repository = vehiclesGateway;
  }
}
