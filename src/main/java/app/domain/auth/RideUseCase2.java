/*
 * Holds the RideRepository passed to its constructor in a public final field; it has no methods.
 */
package app.domain.auth;

import app.data.repository.RideRepository;

public final class RideUseCase2 {
    public final RideRepository rideGateway;

    public RideUseCase2(RideRepository rideRepository) {
        this.rideGateway = rideRepository;
    }

}
