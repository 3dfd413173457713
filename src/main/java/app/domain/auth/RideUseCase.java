/*
 * Passes ride reads through; getRide returns the repository's LiveData object itself, without
 * wrapping or transforming it.
 */
package app.domain.auth;

import androidx.lifecycle.LiveData;

import app.data.repository.RideRepository;
import by.solrivo.domain.models.RideModel;

public final class RideUseCase {
    public final RideRepository rideGateway;

    public RideUseCase(RideRepository rideGateway) {
        this.rideGateway = rideGateway;
    }

    public LiveData<RideModel> getRide() {
        return rideGateway.getLiveRide();
    }

}
