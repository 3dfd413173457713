package app.domain.auth;

import app.data.repository.ChatRepository;

/**
 * Holds the ChatRepository given at construction and adds no behaviour.
 */
public final class ChatMessagesHolder {
  public final ChatRepository chatGateway;

  public ChatMessagesHolder(ChatRepository chatGateway) {
    this.chatGateway = chatGateway;
  }
}
