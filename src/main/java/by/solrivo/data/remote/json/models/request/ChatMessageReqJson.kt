/*
 * Chat message request with required text and type strings, each sent under the key of the same
 * name.
 */
package by.solrivo.data.remote.json.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatMessageReqJson(
        @Json(name = "text") val text: String,
        @Json(name = "type") val type: String
)
