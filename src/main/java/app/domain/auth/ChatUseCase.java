/*
 * Stores the ChatRepository passed in as a public final field; it defines no methods.
 */
package app.domain.auth;

import app.data.repository.ChatRepository;

public final class ChatUseCase {
    public final ChatRepository chatGateway;

    public ChatUseCase(ChatRepository chatGateway) {
        this.chatGateway = chatGateway;
    }

}
