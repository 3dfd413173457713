/*
 * Stores the RideRepository passed in as a public final field and adds nothing else.
 */
package app.domain.auth;

import app.data.repository.RideRepository;

public final class RideUseCase3 {
    public final RideRepository rideGateway;

    public RideUseCase3(RideRepository rideGateway) {
        this.rideGateway = rideGateway;
    }

}
