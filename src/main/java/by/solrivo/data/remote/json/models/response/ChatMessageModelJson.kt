/*
 * Holds one chat message as read from JSON. chatId, created, id, read and type are required, while
 * sender and text may be null; the adapter beside it reads and writes these keys.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatMessageModelJson(
    @field:Json(name = "chatId") val chatId: Long,
    @field:Json(name = "created") val created: String,
    @field:Json(name = "id") val id: Long,
    @field:Json(name = "read") val read: Boolean,
    @field:Json(name = "sender") val sender: ChatMessageSenderModelJson?,
    @field:Json(name = "text") val text: String?,
    @field:Json(name = "type") val type: String
)
