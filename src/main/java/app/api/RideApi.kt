/*
 * Retrofit endpoints for the ride lifecycle. They list current and past rides and read one ride
 * and its penalties. They also act on a ride: pausing, resuming, reporting location, uploading the
 * parking photo, switching gear and lights, retrying unlock, and finishing normally or by force.
 * Most action calls return the ride as the server now sees it, so the caller can replace its local
 * copy. Ride ids are Long in the two single-ride reads and Int in every action.
 */
package app.api

import by.solrivo.data.remote.json.models.request.ChangeGearJson
import by.solrivo.data.remote.json.models.request.ForceStopJson
import by.solrivo.data.remote.json.models.request.LocationModelJson
import by.solrivo.data.remote.json.models.request.PayForRidesJson
import by.solrivo.data.remote.json.models.request.RatingJson
import by.solrivo.data.remote.json.models.response.HistoryListModelJson
import by.solrivo.data.remote.json.models.response.PenaltyModelJson
import by.solrivo.data.remote.json.models.response.RideModelJson
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface RideApi {
    /**
     * No user id is sent, so the only identifying input is the Authorization value.
     */
    @GET("rides/my")
    suspend fun getMyRides(@Header("Authorization") accessToken: String): List<RideModelJson>

    @GET("rides/my/history")
    suspend fun getRideHistory(@Header("Authorization") accessToken: String): List<HistoryListModelJson>

    @GET("rides/{rideId}")
    suspend fun getRide(
        @Header("Authorization") accessToken: String,
        @Path("rideId") rideId: Long
    ): RideModelJson

    @GET("rides/{rideId}/penalties")
    suspend fun getRidePenalties(
        @Header("Authorization") accessToken: String,
        @Path("rideId") rideId: Long
    ): List<PenaltyModelJson>

    /**
     * Resume lives under the pause path, so both calls target rides/{rideId}/pause.
     */
    @POST("rides/{rideId}/pause/resume")
    suspend fun resumeRide(
        @Header("Authorization") accessToken: String,
        @Path("rideId") rideId: Int
    ): RideModelJson

    @POST("rides/{rideId}/pause")
    suspend fun pauseRide(@Header("Authorization") accessToken: String,
                          @Path("rideId") rideId: Int
    ): RideModelJson

    /**
     * Sends the device position in the body and returns the refreshed ride.
     */
    @POST("rides/{rideId}/location")
    suspend fun updateRideLocation(
        @Header("Authorization") accessToken: String,
        @Path("rideId") rideId: Int,
        @Body locationModelJson: LocationModelJson
    ): RideModelJson

    /**
     * Multipart upload of the parking photo for this ride; the part brings its own field name.
     */
    @Multipart
    @POST("rides/{rideId}/parkingImage")
    suspend fun uploadParkingImage(
        @Header("Authorization") accessToken: String,
        @Path("rideId") rideId: Int,
        @Part image: MultipartBody.Part
    ): RideModelJson

    /**
     * Pays in one request and returns a list of rides instead of a single one.
     */
    @POST("rides/my/pay")
    suspend fun payForRides(
        @Header("Authorization") accessToken: String,
        @Body payForRidesJson: PayForRidesJson
    ): List<RideModelJson>

    /**
     * Returns Unit, so the rating response body is ignored.
     */
    @POST("rides/{rideId}/rating")
    suspend fun rateRide(
        @Header("Authorization") accessToken: String,
        @Path("rideId") rideId: Int,
        @Body rating: RatingJson
    )

    @POST("rides/{rideId}/gear")
    suspend fun changeGear(
        @Header("Authorization") accessToken: String,
        @Path("rideId") rideId: Int,
        @Body changeGearJson: ChangeGearJson
    ): RideModelJson

    /**
     * The lights use one path: POST switches them on and DELETE switches them off.
     */
    @POST("rides/{rideId}/lights")
    suspend fun turnOnLights(
        @Header("Authorization") accessToken: String,
        @Path("rideId") rideId: Int
    ): RideModelJson

    @DELETE("rides/{rideId}/lights")
    suspend fun turnOffLights(
        @Header("Authorization") accessToken: String,
        @Path("rideId") rideId: Int
    ): RideModelJson

    @POST("rides/{rideId}/retryUnlock")
    suspend fun retryUnlock(
        @Header("Authorization") accessToken: String,
        @Path("rideId") rideId: Int
    ): RideModelJson


    @POST("rides/{rideId}/finish")
    suspend fun finishRide(
        @Header("Authorization") accessToken: String,
        @Path("rideId") rideId: Int
    ): RideModelJson

    /**
     * Unlike finishRide, the forced finish carries a body with extra data for the stop.
     */
    @POST("rides/{rideId}/finish/force")
    suspend fun forceFinishRide(
        @Header("Authorization") accessToken: String,
        @Path("rideId") rideId: Int,
        @Body forceStopJson: ForceStopJson
    ): RideModelJson
}
