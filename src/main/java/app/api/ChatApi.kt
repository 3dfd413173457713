/*
 * Retrofit endpoints for one chat: loading its messages, posting a new one and marking a message
 * read. The chatId goes into the path, and the send call returns the message as the server stored
 * it.
 */
package app.api

import by.solrivo.data.remote.json.models.request.ChatMessageReqJson
import by.solrivo.data.remote.json.models.response.ChatMessageModelJson
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface ChatApi {
    @GET("chats/{chatId}/messages")
    suspend fun getChatMessages(
        @Header("Authorization") accessToken: String,
        @Path("chatId") chatId: Long
    ): List<ChatMessageModelJson>

    @POST("chats/{chatId}/messages")
    suspend fun sendChatMessage(
        @Header("Authorization") accessToken: String,
        @Path("chatId") chatId: Long,
        @Body chatMessageReq: ChatMessageReqJson
    ): ChatMessageModelJson

    /**
     * Returns Unit, so any response body is discarded, while a non-2xx status still throws.
     */
    @POST("chats/{chatId}/messages/{messageId}/read")
    suspend fun markMessageRead(
        @Header("Authorization") accessToken: String,
        @Path("chatId") chatId: Long,
        @Path("messageId") messageId: Long
    )
}
