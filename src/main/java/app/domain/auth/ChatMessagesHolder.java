package app.domain.auth;

import app.data.repository.ChatRepository;
import by.solrivo.domain.models.ChatMessageModel;
import by.solrivo.domain.models.SendMessageModel;
import kotlin.coroutines.Continuation;

/**
 * Holds the ChatRepository given at construction and sends chat messages through it.
 */
public final class ChatMessagesHolder {
  public final ChatRepository chatGateway;

  public ChatMessagesHolder(ChatRepository chatGateway) {
    this.chatGateway = chatGateway;
  }

  /**
   * Kotlin suspend calling convention: resumes with the message the repository returns.
   */
  public final Object sendMessage(long roomId, SendMessageModel sendMessageModel, Continuation<? super ChatMessageModel> continuation) {
    return chatGateway.sendMessage(roomId, sendMessageModel, continuation);
  }
}
