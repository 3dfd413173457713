/*
 * Holds the VehicleRepository passed to its constructor in a public final field; no methods are
 * declared.
 */
package app.domain.auth;

import app.data.repository.VehicleRepository;

public final class VehiclesUseCase2 {
    public final VehicleRepository vehiclesGateway;

    public VehiclesUseCase2(VehicleRepository vehicleRepository) {
        this.vehiclesGateway = vehicleRepository;
    }

}
