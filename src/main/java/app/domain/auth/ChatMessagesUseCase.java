/*
 * Keeps the ChatRepository given to the constructor in a public final field, with no behaviour
 * here.
 */
package app.domain.auth;

import app.data.repository.ChatRepository;

public final class ChatMessagesUseCase {
    public final ChatRepository chatGateway;

    public ChatMessagesUseCase(ChatRepository chatGateway) {
        this.chatGateway = chatGateway;
    }

}
