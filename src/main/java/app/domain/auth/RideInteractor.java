/*
 * Holds the RideRepository passed to its constructor in a public final field; it has no methods.
 */
package app.domain.auth;

import app.data.repository.RideRepository;

public final class RideInteractor {
    public final RideRepository rideGateway;

    public RideInteractor(RideRepository rideRepository) {
        this.rideGateway = rideRepository;
    }

}
