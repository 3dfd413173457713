package by.solrivo.data.remote.json.models.request

import com.squareup.moshi.Json

/**
 * At most one of priceId and subscriptionUserId is set: a user subscription is sent without a
 * price id.
 */
data class RentVehicleJson(
    @Json(name = "latitude") val latitude: Double,
    @Json(name = "longitude") val longitude: Double,
    @Json(name = "priceId") val priceId: Int?,
    @Json(name = "subscriptionUserId") val subscriptionUserId: Int?
)
