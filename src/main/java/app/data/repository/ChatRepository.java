/*
 * Declares chat access for one room at a time: a suspending history load, a send, and a read mark,
 * plus an observable message outside the coroutine calls.
 */
package app.data.repository;

import androidx.lifecycle.LiveData;

import by.solrivo.domain.models.ChatMessageModel;
import by.solrivo.domain.models.SendMessageModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ChatRepository {

    /**
     * A plain getter, not suspending, so it can be observed from the UI; what it emits is set by
     * the implementation.
     */
    @NotNull
    LiveData<ChatMessageModel> getLiveMessage();

    @Nullable
    Object getMessages(long roomId, @NotNull Continuation<? super List<ChatMessageModel>> continuation);

    /**
     * Resolves to a message model, so the caller gets the message as returned rather than reusing
     * its send model.
     */
    @Nullable
    Object sendMessage(long roomId, @NotNull SendMessageModel sendMessageModel, @NotNull Continuation<? super ChatMessageModel> continuation);

    /**
     * Resolves to Unit, so the caller learns only success or a thrown failure.
     */
    @Nullable
    Object markAsRead(long roomId, long messageId, @NotNull Continuation<? super Unit> continuation);

}
