/*
 * Holds the state of one appeal's chat screen. On creation it loads the chat's messages, shows
 * them, then marks each unread one as read, with Loading and Done around the request. Input text,
 * the derived sender and the rating flags are LiveData the screen binds to, and tapping stars
 * sends a rating.
 */
package app.appeal.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.binding.adapters.SingleLiveEvent
import app.common.base.BaseViewModel
import app.domain.auth.ChatHolder
import app.domain.auth.ChatMessagesHolder
import app.domain.auth.ChatMessagesUseCase
import app.domain.auth.ChatUseCase
import app.domain.auth.ImagesHolder
import app.domain.auth.ReportInteractor
import app.logging.LogRegistry
import by.solrivo.domain.models.AppealModel
import by.solrivo.domain.models.ChatMessageModel
import by.solrivo.domain.models.ChatMessageSenderModel
import by.solrivo.domain.models.RatingModel
import by.solrivo.ui.views.StarsView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChatViewModel(
        appealModel: AppealModel,
        val getChatRoomMessages: ChatMessagesUseCase,
        val markMessageAsRead: ChatUseCase,
        val sendChatRoomMessage: ChatMessagesHolder,
        val getFreshChatMessage: ChatHolder,
        val sendComplaintRating: ReportInteractor,
        val uploadImage: ImagesHolder,
) : BaseViewModel() {


    @JvmField
    val appeal = appealModel
    @JvmField
    val appealData: LiveData<AppealModel> = MutableLiveData(appealModel)
    val chatIdData: LiveData<Long> = MutableLiveData(appealModel.chatId)
    @JvmField
    val chatId = chatIdData
    @JvmField
    val backClicks = SingleLiveEvent<Any>()
    @JvmField
    val attachClicks = SingleLiveEvent<Any>()
    private val mutableMessages = MutableLiveData<List<ChatMessageModel>>(listOf())
    val messages: LiveData<List<ChatMessageModel>> = mutableMessages
    @JvmField
    val messageSender: LiveData<ChatMessageSenderModel?> = mutableMessages
            .map { messageData -> messageData.find { it.sender != null }?.sender }
            .distinctUntilChanged()
    private val mutableInput = MutableLiveData<String>("")
    @JvmField
    val input = mutableInput
    @JvmField
    val inputNotEmpty = mutableInput.map { it.isNotEmpty() }
    /**
     * True when the appeal has no stars yet; starsClicksEnabled is this same LiveData, so both
     * become false together once a rating is sent.
     */
    val ratingHidden = MutableLiveData<Boolean>(appealModel.starsCount == 0)
    @JvmField
    val starsClicksEnabled = ratingHidden
    /**
     * Messages pushed by the chat gateway, kept apart from messages; consecutive equal ones are
     * dropped.
     */
    val messageSent: LiveData<ChatMessageModel> = getFreshChatMessage.chatGateway
            .getLiveMessage()
            .distinctUntilChanged()
    @JvmField
    val starsListener = object : StarsView.OnStarsChangeListener {
        override fun onStarClick(stars: Int) {
            viewModelScope.launch {
                try {
                    // ratingHidden is set to false only after this send succeeds, so a failed send
                    // is just logged and the stars stay clickable.
                    sendComplaintRating.reportGateway.sendRating(
                            appeal.id,
                            RatingModel(
                                    starsCount = stars
                            )
                    )
                    ratingHidden.setValue(false)
                } catch (t: Throwable) {
                    LogRegistry.log(t)
                }
            }
        }
    }

    init {
        // Messages load as soon as the view model is created; loadChatMessages repeats the same
        // request.
        getChatMessages()
    }

    fun loadChatMessages() = getChatMessages()

    fun getChatMessages() {
        viewModelScope.launch {
            try {
                mutableState.setValue(UiState.Loading)
                // A null list throws here and ends in the Error state, like any gateway failure.
                val messages = getChatRoomMessages.chatGateway.getMessages(appeal.chatId)!!
                mutableMessages.setValue(messages)
                // Messages are shown before they are marked read; marking runs one message at a
                // time, and a failure skips the rest and posts Error.
                messages
                        .filter { !it.read }
                        .forEach {
                            markMessageAsRead.chatGateway.markAsRead(
                                    appeal.chatId,
                                    it.id
                            )
                        }
            } catch (t: Throwable) {
                mutableState.postValue(UiState.Error(t))
            } finally {
                // the UI is unlocked after a short delay, also when loading failed
                delay(500L)
                mutableState.setValue(UiState.Done)
            }
        }
    }
}
