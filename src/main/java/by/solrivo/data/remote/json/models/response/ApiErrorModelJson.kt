/*
 * Holds an error body with five optional string fields: debugMessage, message, reasonCode, status
 * and timestamp, decoded by the generated Moshi adapter.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiErrorModelJson(
    @Json(name = "debugMessage") val debugMessage: String?,
    @Json(name = "message") val message: String?,
    @Json(name = "reasonCode") val reasonCode: String?,
    @Json(name = "status") val status: String?,
    @Json(name = "timestamp") val timestamp: String?
)
