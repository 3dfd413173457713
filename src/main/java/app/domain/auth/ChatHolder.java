/*
 * Keeps the ChatRepository given at construction in a public final field.
 */
package app.domain.auth;

import app.data.repository.ChatRepository;

public final class ChatHolder {
  public final ChatRepository chatGateway;

  public ChatHolder(ChatRepository chatGateway) {
    this.chatGateway = chatGateway;
  }
}
