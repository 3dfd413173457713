/*
 * Declares the bike endpoints as a Retrofit interface. Each suspend method becomes one HTTP
 * request whose path takes the bike number, and every call sends the caller's Authorization value
 * unchanged. Responses are parsed into the JSON model types. Methods with no return type only
 * report success, and a non-2xx status surfaces as an exception from the suspend call.
 */
package app.api

import by.solrivo.data.remote.json.models.request.BleBikeLockJson
import by.solrivo.data.remote.json.models.request.BleBikeUnLockJson
import by.solrivo.data.remote.json.models.request.RentVehicleJson
import by.solrivo.data.remote.json.models.response.RideModelJson
import by.solrivo.data.remote.json.models.response.VehicleModelJson
import by.solrivo.data.remote.json.models.response.VehicleModelMinifiedJson
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BikeApi {

    @GET("bikes/{bikeNumber}")
    suspend fun getBike(
        @Header("Authorization") accessToken: String,
        @Path("bikeNumber") bikeNumber: String
    ): VehicleModelJson

    /**
     * The Boolean is sent as a query parameter, e.g. bikes?includeReservedByMe=true. The list
     * holds the minified model rather than the full one that getBike returns.
     */
    @GET("bikes")
    suspend fun getBikes(
        @Header("Authorization") accessToken: String,
        @Query("includeReservedByMe") includeReservedByMe: Boolean,
    ): List<VehicleModelMinifiedJson>

    @DELETE("bikes/{bikeNumber}/reserve")
    suspend fun cancelReservation(
        @Header("Authorization") accessToken: String,
        @Path("bikeNumber") bikeNumber: String
    )

    /**
     * Unlike reserve, beep and cancelReservation, which send only the path, the lock and unlock
     * calls also send a JSON body with the bike number.
     */
    @POST("bikes/{bikeNumber}/ble/unlock")
    suspend fun unlockBike(
        @Header("Authorization") accessToken: String,
        @Path("bikeNumber") bikeNumber: String,
        @Body unlockRequest: BleBikeUnLockJson
    )

    @POST("bikes/{bikeNumber}/rent")
    suspend fun rentBike(
        @Header("Authorization") accessToken: String,
        @Path("bikeNumber") bikeNumber: String,
        @Body rentVehicleRequest: RentVehicleJson
    ): RideModelJson

    @POST("bikes/{bikeNumber}/reserve")
    suspend fun reserveBike(
        @Header("Authorization") accessToken: String,
        @Path("bikeNumber") bikeNumber: String
    ): VehicleModelJson

    @POST("bikes/{bikeNumber}/beep")
    suspend fun beepBike(
        @Header("Authorization") accessToken: String,
        @Path("bikeNumber") bikeNumber: String
    )

    @POST("bikes/{bikeNumber}/ble/lock")
    suspend fun lockBike(
        @Header("Authorization") accessToken: String,
        @Path("bikeNumber") bikeNumber: String,
        @Body lockRequest: BleBikeLockJson
    )
}
