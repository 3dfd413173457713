/*
 * Holds one subscription record mapped field by field to its JSON key; only endTime and startTime
 * may be null or absent.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSubscriptionModelJson(
    @Json(name = "id")
    val id: Int,
    @Json(name = "rideCountPerInterval")
    val rideCountPerInterval: Int,
    @Json(name = "rideDurationSec")
    val rideDurationSec: Int,
    @Json(name = "endTime")
    val endTime: String?,
    @Json(name = "startTime")
    val startTime: String?,
    @Json(name = "spent")
    val spent: Boolean
)
