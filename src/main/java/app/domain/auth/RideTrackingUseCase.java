/*
 * Keeps the RideRepository passed to the constructor in a public final field, with no operations
 * here.
 */
package app.domain.auth;

import app.data.repository.RideRepository;

public final class RideTrackingUseCase {
    public final RideRepository rideGateway;

    public RideTrackingUseCase(RideRepository rideGateway) {
        this.rideGateway = rideGateway;
    }

}
