/*
 * Sends, fetches and marks chat messages through the chat service and converts between its JSON
 * shapes and domain models. The three suspend methods read the stored refresh token first and
 * throw if it is absent, while the live stream needs no token. Both inbound paths share the
 * private toChatMessageModel extension, so the conversion rules live in one place.
 */
package app.gateway

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.binding.adapters.toDate
import app.data.repository.ChatRepository
import app.remote.api.ChatService
import app.remote.api.ProfileStorage
import by.solrivo.data.remote.json.models.request.ChatMessageReqJson
import by.solrivo.data.remote.json.models.response.ChatMessageModelJson
import by.solrivo.domain.models.ChatMessageModel
import by.solrivo.domain.models.ChatMessageSenderModel
import by.solrivo.domain.models.MessageType
import by.solrivo.domain.models.SendMessageModel

class ChatGateway(
        private val chatDataSource: ChatService,
        private val sharedPreferenceDataSource: ProfileStorage
) : ChatRepository {

    override suspend fun sendMessage(
        chatId: Long,
        message: SendMessageModel
    ): ChatMessageModel {
        val token = sharedPreferenceDataSource.getRefreshToken() ?: error("SharedPreference unknown state")
        val logMessage = chatDataSource.sendMessage(
            token,
            chatId,
            ChatMessageReqJson(
                    text = message.text,
                    type = when(message.type) {
                        MessageType.TEXT -> "text"
                        MessageType.IMAGE -> "image"
                        // OTHER is sent as an empty type string. The when has no else, so adding a
                        // MessageType value will not compile until it is handled here.
                        MessageType.OTHER -> ""
                    }
            )
        )
        // The result is built from the service's response to the send, not from the input, so
        // fields such as id and created come from that response.
        return logMessage.toChatMessageModel()
    }

    override suspend fun markAsRead(chatId: Long, logMessageId: Long) {
        val token = sharedPreferenceDataSource.getRefreshToken() ?: error("SharedPreference unknown state")
        return chatDataSource.markMessageRead(token, chatId, logMessageId)
    }

    override suspend fun getMessages(chatId: Long): List<ChatMessageModel> {
        val token = sharedPreferenceDataSource.getRefreshToken() ?: error("SharedPreference unknown state")
        return chatDataSource.getMessages(token, chatId).map { it.toChatMessageModel() }
    }

    override fun getLiveMessage(): LiveData<ChatMessageModel?> {
        // LiveData.map runs the conversion on the main thread for each emission. A null latest
        // message stays null instead of being converted.
        return chatDataSource.observeLatestMessage().map { it?.toChatMessageModel() }
    }

}

/**
 * A missing avatar URL or text becomes an empty string and a missing sender stays null. Any type
 * other than "text" or "image", for example "video", becomes OTHER, so unknown types do not fail
 * the mapping.
 */
private fun ChatMessageModelJson.toChatMessageModel(): ChatMessageModel {
    return ChatMessageModel(
        chatId = chatId,
        created = created.toDate(),
        id = id,
        read = read,
        sender = sender?.let {
            ChatMessageSenderModel(
                    avatarUrl = it.avatarUrl.orEmpty(),
                    id = it.id,
                    name = it.name
            ) },
        text = text.orEmpty(),
        type = when(type) {
            "text" -> MessageType.TEXT
            "image" -> MessageType.IMAGE
            else -> MessageType.OTHER
        }
    )
}
