/*
 * Sends text as a text message to the appeal's chat, clears the input and reloads the messages,
 * with the same Loading, Error and Idle sequence as the image sender.
 */
package app.appeal.chat

import app.common.base.BaseViewModel
import by.solrivo.domain.models.MessageType
import by.solrivo.domain.models.SendMessageModel
import kotlinx.coroutines.delay

suspend fun ChatViewModel.sendTextCoroutine(text: String) {
    try {
        uiState.postValue(BaseViewModel.UiState.Loading)
        val sendMessageModel = SendMessageModel(text, MessageType.TEXT)
        sendChatRoomMessage.sendMessage(appeal.chatId, sendMessageModel)
        // Input is cleared only after the send succeeds, so the text stays in the field if sending
        // fails.
        input.postValue("")
        loadChatMessages()
    } catch (throwable: Throwable) {
        uiState.setValue(BaseViewModel.UiState.Error(throwable))
    } finally {
        // Hold the loading state briefly before going back to idle
        delay(500)
        uiState.postValue(BaseViewModel.UiState.Idle)
    }
}
