/*
 * Model pairing a comment string with latitude and longitude doubles, all required, serialized by
 * a generated Moshi adapter.
 */
package by.solrivo.data.remote.json.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForceStopJson(
    @Json(name = "comment")
    val comment: String,
    @Json(name = "latitude")
    val latitude: Double,
    @Json(name = "longitude")
    val longitude: Double,
)
