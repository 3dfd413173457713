/*
 * Stores the RideRepository given to the constructor in a public final field; it defines no
 * methods.
 */
package app.domain.auth;

import app.data.repository.RideRepository;

public final class RideStatusUseCase {
    public final RideRepository rideGateway;

    public RideStatusUseCase(RideRepository rideGateway) {
        this.rideGateway = rideGateway;
    }

}
