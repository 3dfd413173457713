/*
 * Chat API scoped to a booking. Messages are fetched, sent and marked read by a long booking id
 * through suspend calls, while observeLatestMessage offers LiveData that takes no arguments.
 */
package app.remote.api;

import androidx.lifecycle.LiveData;

import by.solrivo.data.remote.json.models.request.ChatMessageReqJson;
import by.solrivo.data.remote.json.models.response.ChatMessageModelJson;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ChatService {
    Object getMessages(
        String authorization,
        long bookingId,
        Continuation<? super List<ChatMessageModelJson>> continuation
    );

    /**
     * Plain LiveData rather than a suspend call, so it takes no authorization and returns without
     * suspending.
     */
    LiveData<ChatMessageModelJson> observeLatestMessage();

    Object sendMessage(
        String authorization,
        long bookingId,
        ChatMessageReqJson chatMessage,
        Continuation<? super ChatMessageModelJson> continuation
    );

    /**
     * Needs both the booking id and the message id, and resumes with Unit.
     */
    Object markMessageRead(
        String authorization,
        long bookingId,
        long messageId,
        Continuation<? super Unit> continuation
    );
}
