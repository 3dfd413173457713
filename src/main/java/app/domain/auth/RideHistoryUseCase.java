/*
 * Keeps the RideRepository given to the constructor in a public final field and adds no
 * operations.
 */
package app.domain.auth;

import app.data.repository.RideRepository;

public final class RideHistoryUseCase {
    public final RideRepository rideGateway;

    public RideHistoryUseCase(RideRepository rideGateway) {
        this.rideGateway = rideGateway;
    }

}
