/*
 * Holds an API error as read from JSON: timestamp, status and message are required strings, and
 * reasonCode may be null.
 */
package by.solrivo.data.remote.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiErrorJson(
        @Json(name = "timestamp") val timestamp: String,
        @Json(name = "status") val status: String,
        @Json(name = "message") val message: String,
        @Json(name = "reasonCode") val reasonCode: String?
)
