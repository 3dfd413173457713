/*
 * Suspend API for the ride lifecycle and its related data. Eleven of the seventeen members take an
 * int id. endRide, forceStopRide, changeGear and startRide name it vehicleId, and the others name
 * it id or rideId. The lifecycle calls (start, pause, stop, end, force stop, gear change, location
 * update and photo) each resume with a RideModelJson. observeCurrentRide is the only member that
 * is not a suspend call, and it exposes the current ride as LiveData.
 */
package app.remote.api;

import androidx.lifecycle.LiveData;

import by.solrivo.data.remote.json.models.request.ChangeGearJson;
import by.solrivo.data.remote.json.models.request.ForceStopJson;
import by.solrivo.data.remote.json.models.request.LocationModelJson;
import by.solrivo.data.remote.json.models.request.PayForRidesJson;
import by.solrivo.data.remote.json.models.request.RatingJson;
import by.solrivo.data.remote.json.models.response.HistoryListModelJson;
import by.solrivo.data.remote.json.models.response.PenaltyModelJson;
import by.solrivo.data.remote.json.models.response.RideModelJson;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RideService {
    /**
     * Takes no ride id, so the PayForRidesJson body is the only input besides authorization. It
     * resumes with a list of RideModelJson, not a single ride.
     */
    Object payForRides(
        String authorization,
        PayForRidesJson request,
        Continuation<? super List<RideModelJson>> continuation
    );

    Object pauseRide(
        String authorizationToken,
        int id,
        Continuation<? super RideModelJson> continuation
    );

    Object getRideStatus(
        String authorizationToken,
        int rideId,
        Continuation<? super RideModelJson> continuation
    );

    Object endRide(
        String authorizationToken,
        int vehicleId,
        Continuation<? super RideModelJson> continuation
    );

    Object forceStopRide(
        String authorizationToken,
        int vehicleId,
        ForceStopJson forceStopModel,
        Continuation<? super RideModelJson> continuation
    );

    Object changeGear(
        String authorizationToken,
        int vehicleId,
        ChangeGearJson changeGearModel,
        Continuation<? super RideModelJson> continuation
    );

    Object getActiveRides(
        String authorization,
        Continuation<? super List<RideModelJson>> continuation
    );

    /**
     * Uses a long ride id, whereas getRide and the lifecycle calls take an int.
     */
    Object getPenaltiesForRide(
        String authorization,
        long rideId,
        Continuation<? super List<PenaltyModelJson>> continuation
    );

    Object submitRating(
        String authorization,
        int rideId,
        RatingJson request,
        Continuation<? super Unit> continuation
    );

    Object getRideHistory(
        String authorization,
        Continuation<? super List<HistoryListModelJson>> continuation
    );

    /**
     * Looks up a ride by a long id rather than the int id that getRide takes.
     */
    Object getRideByOrderId(
        String authorizationToken,
        long id,
        Continuation<? super RideModelJson> continuation
    );

    Object getRide(
        String authorization,
        int id,
        Continuation<? super RideModelJson> continuation
    );

    Object startRide(
        String authorizationToken,
        int vehicleId,
        Continuation<? super RideModelJson> continuation
    );


    /**
     * Sends a LocationModelJson for the ride given by the int id and resumes with that ride's
     * RideModelJson.
     */
    Object updateRideLocation(
        String authorizationToken,
        int id,
        LocationModelJson location,
        Continuation<? super RideModelJson> continuation
    );

    Object stopRide(
        String authorizationToken,
        int id,
        Continuation<? super RideModelJson> continuation
    );

    /**
     * Passes the photo as a raw byte array, unlike AccountService.uploadAvatar, which takes a
     * File.
     */
    Object uploadRidePhoto(
        String authorizationToken,
        int id,
        byte[] image,
        Continuation<? super RideModelJson> continuation
    );

    LiveData<RideModelJson> observeCurrentRide();
}
