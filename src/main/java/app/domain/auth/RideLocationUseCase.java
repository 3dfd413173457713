/*
 * Logs each ride location update through Timber, then delegates it to the ride repository. It
 * returns whatever that suspend call returns, COROUTINE_SUSPENDED included.
 */
package app.domain.auth;

import app.data.repository.RideRepository;
import by.solrivo.domain.models.LocationModel;
import by.solrivo.domain.models.RideModel;
import kotlin.coroutines.Continuation;
import timber.log.Timber;

public final class RideLocationUseCase {
    public final RideRepository rideGateway;

    public RideLocationUseCase(RideRepository rideGateway) {
        this.rideGateway = rideGateway;
    }

    public final Object updateRideLocation(int rideId, LocationModel locationModel, Continuation<? super RideModel> continuation) {
        // For rideId 7 this becomes "Location Updated: RideId: 7 Location: " plus locationModel's
        // toString text, built before the update is sent.
        String message = "Location Updated: RideId: " + rideId + " Location: " + locationModel;
        Object[] args = new Object[0];
        // hand the message to every planted log tree
        Timber.d(message, args);
        return rideGateway.updateLocation(rideId, locationModel, continuation);
    }
}
