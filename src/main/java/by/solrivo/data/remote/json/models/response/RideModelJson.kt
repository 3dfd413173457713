/*
 * Describes one ride as Moshi maps it: bike, route coordinates, times, costs, status and optional
 * payment, penalty, price and subscription details, each bound to a JSON key by @Json.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RideModelJson(
    @Json(name = "bike")
    val bike: VehicleModelRideJson,
    @Json(name = "calories")
    val calories: Float?,
    @Json(name = "carbonDioxide")
    val carbonDioxide: Float?,
    @Json(name = "currency")
    val currency: String,
    @Json(name = "distance")
    val distance: Int,
    @Json(name = "endLat")
    val endLat: Double? = null,
    @Json(name = "endLng")
    val endLng: Double? = null,
    @Json(name = "endTime")
    val endTime: String?,
    @Json(name = "gear")
    val gear: Int?,
    @Json(name = "id")
    val id: Int,
    @Json(name = "lightsOn")
    val lightsOn: Boolean?,
    @Json(name = "orbit")
    val orbit: String?,
    @Json(name = "parkingImageStatus")
    val parkingImageStatus: String?,
    @Json(name = "parkingImageUrl")
    val parkingImageUrl: String?,
    @Json(name = "pauseEndTime")
    val pauseEndTime: String?,
    @Json(name = "pauseStartTime")
    val pauseStartTime: String?,
    @Json(name = "paymentDetails")
    val paymentDetails: PaymentDetailsModelJson?,
    @Json(name = "penalties")
    val penalties: List<PenaltyModelJson>?,
    @Json(name = "price")
    val price: PriceModelJson? = null,
    @Json(name = "routeImageUrl")
    val routeImageUrl: String?,
    @Json(name = "startLat")
    val startLat: Double,
    @Json(name = "startLng")
    val startLng: Double,
    @Json(name = "startTime")
    val startTime: String?,
    @Json(name = "status")
    val status: String,
    @Json(name = "subscription")
    val subscription: SubscriptionModelJson?,
    @Json(name = "totalPauseDurationSec")
    val totalPauseDurationSec: Int?,
    @Json(name = "totalRideCost")
    val totalRideCost: Float,
    @Json(name = "locationZoneType")
    val locationZoneType: String,
    @Json(name = "version")
    val version: Long?,
)
