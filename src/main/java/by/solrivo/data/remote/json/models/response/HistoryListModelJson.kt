/*
 * Describes one ride history entry received as JSON; currency, id and totalRideCost are required,
 * and parkingImageStatus may be null.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The empty-string defaults let routeImageUrl, startTime and status be left out of the JSON, and
 * the adapter's initial locals match them.
 */
@JsonClass(generateAdapter = true)
data class HistoryListModelJson(
    @Json(name = "currency") val currency: String,
    @Json(name = "id") val id: Long,
    @Json(name = "parkingImageStatus") val parkingImageStatus: String?,
    @Json(name = "routeImageUrl") val routeImageUrl: String = "",
    @Json(name = "startTime") val startTime: String = "",
    @Json(name = "status") val status: String = "",
    @Json(name = "totalRideCost") val totalRideCost: Float
)
