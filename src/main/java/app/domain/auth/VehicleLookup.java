/*
 * Looks up one vehicle by its id through the VehicleRepository as a suspend call.
 */
package app.domain.auth;

import by.solrivo.domain.models.VehicleModel;

import app.data.repository.VehicleRepository;

import kotlin.coroutines.Continuation;

public final class VehicleLookup {
  public final VehicleRepository vehiclesGateway;

  public VehicleLookup(VehicleRepository vehiclesGateway) {
    this.vehiclesGateway = vehiclesGateway;
  }

  /**
   * The id goes to the repository unchanged. The result is either the suspension marker or the
   * VehicleModel itself.
   */
  public final Object getVehicleById(String vehicleId, Continuation<? super VehicleModel> continuation) {
    return this.vehiclesGateway.getVehicleById(vehicleId, continuation);
  }
}
