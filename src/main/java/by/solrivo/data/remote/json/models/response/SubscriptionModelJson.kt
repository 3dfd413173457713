/*
 * Holds one subscription offer as read from JSON, each property bound to the key of the same name.
 * Only endTime and userSubscription may be null, and userSubscription defaults to null when
 * omitted in a Kotlin constructor call.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use SubscriptionModelJsonJsonAdapter instead of reflection. A
 * property added or renamed here must also be handled in that adapter.
 */
@JsonClass(generateAdapter = true)
data class SubscriptionModelJson(
    @Json(name = "cityId") val cityId: Int,
    @Json(name = "cityName") val cityName: String,
    @Json(name = "description") val description: String,
    @Json(name = "endTime") val endTime: String?,
    @Json(name = "id") val id: Int,
    @Json(name = "price") val price: Float,
    @Json(name = "currency") val currency: String,
    @Json(name = "rideCountPerInterval") val rideCountPerInterval: Int,
    @Json(name = "rideDurationSec") val rideDurationSec: Int,
    @Json(name = "title") val title: String,
    @Json(name = "userSubscription") val userSubscription: UserSubscriptionModelJson? = null,
    @Json(name = "vehicleType") val vehicleType: String,
    @Json(name = "type") val type: String,
    @Json(name = "intervalUnit") val intervalUnit: String,
    @Json(name = "durationBetweenRides") val durationBetweenRides: Int,
    @Json(name = "durationInDays") val durationInDays: Int
)
