/*
 * Describes an appeal record; only firstMessage has a default (""), so an absent key gives "",
 * while an explicit null stays null.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppealModelJson(
    @Json(name = "chatId") val chatId: Long,
    @Json(name = "firstMessage") val firstMessage: String? = "",
    @Json(name = "id") val id: Long,
    @Json(name = "isOpen") val isOpen: Boolean,
    @Json(name = "messagesCount") val messagesCount: Long,
    @Json(name = "starsCount") val starsCount: Int?,
    @Json(name = "title") val title: String,
    @Json(name = "unread") val unread: Boolean
)
