/*
 * Records a scanned vehicle by passing it to the injected VehicleRepository.
 */
package app.domain.auth;

import app.data.repository.VehicleRepository;
import app.scan.ScannedVehicle;

public final class VehicleScanUseCase {
    public final VehicleRepository vehiclesGateway;

    public VehicleScanUseCase(VehicleRepository vehiclesGateway) {
        this.vehiclesGateway = vehiclesGateway;
    }

    /**
     * Forwards the argument to setVehicleState unchanged; nothing is checked here, so a null
     * reaches the repository as is.
     */
    public final void setScannedVehicle(ScannedVehicle scannedVehicleModel) {
        vehiclesGateway.setVehicleState(scannedVehicleModel);
    }
}
