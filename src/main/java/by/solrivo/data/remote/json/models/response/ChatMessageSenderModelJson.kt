/*
 * Describes a message's sender. id and name are required, while avatarUrl may be null or absent.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatMessageSenderModelJson(
    @field:Json(name = "avatarUrl") val avatarUrl: String?,
    @field:Json(name = "id") val id: Int,
    @field:Json(name = "name") val name: String
)
