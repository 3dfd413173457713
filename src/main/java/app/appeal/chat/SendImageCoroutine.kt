/*
 * Uploads an image, sends the returned path as an image message to the appeal's chat and reloads
 * the messages, moving uiState through Loading, Error on failure, then Idle.
 */
package app.appeal.chat

import android.net.Uri
import app.common.base.BaseViewModel
import by.solrivo.domain.models.MessageType
import by.solrivo.domain.models.SendMessageModel
import java.io.File
import kotlinx.coroutines.delay

suspend fun ChatViewModel.sendImageMessage(
    imageUri: Uri,
    imageFile: File? = null
) {
    try {
        uiState.postValue(BaseViewModel.UiState.Loading)
        val uploadedImage = uploadImage.uploadImage(imageUri, imageFile)
        val sendMessageModel = SendMessageModel(uploadedImage.path, MessageType.IMAGE)
        sendChatRoomMessage.sendMessage(appeal.chatId, sendMessageModel)
        loadChatMessages()
    } catch (throwable: Throwable) {
        // A failure at any step skips the later steps; finally still runs, so Idle replaces this
        // error after half a second.
        uiState.setValue(BaseViewModel.UiState.Error(throwable))
    } finally {
        // Hold the loading state briefly before going back to idle
        delay(500)
        uiState.postValue(BaseViewModel.UiState.Idle)
    }
}
