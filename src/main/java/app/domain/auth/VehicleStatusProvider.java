/*
 * Passes along the scanned-vehicle LiveData held by the VehicleRepository.
 */
package app.domain.auth;

import androidx.lifecycle.LiveData;

import app.data.repository.VehicleRepository;
import app.scan.ScannedVehicle;

public final class VehicleStatusProvider {
  public final VehicleRepository vehiclesGateway;
  
  public VehicleStatusProvider(VehicleRepository vehiclesGateway) {
    this.vehiclesGateway = vehiclesGateway;
  }

  /**
   * Returns getLiveState's LiveData unchanged, so observers follow each state the repository
   * posts.
   */
  public final LiveData<ScannedVehicle> getVehicleStatus() {
    return vehiclesGateway.getLiveState();
  }
}
