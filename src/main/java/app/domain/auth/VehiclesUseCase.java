/*
 * Only retains the vehicle repository it is constructed with; no operations are defined here.
 */
package app.domain.auth;

import app.data.repository.VehicleRepository;

public final class VehiclesUseCase {
    public final VehicleRepository vehiclesGateway;

    public VehiclesUseCase(VehicleRepository vehiclesGateway) {
        this.vehiclesGateway = vehiclesGateway;
    }

}
