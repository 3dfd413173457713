/*
 * Holds the chat fragment, fixed at construction, so its view model observers can call into it.
 */
package app.appeal.chat;

import by.solrivo.ui.screens.menu.support.appeals.chat.ChatFragment;

/**
 * The chat screen as its view model observers reach it.
 */
public final class ChatObserversSetup {
    public final ChatFragment this$0;

    public ChatObserversSetup(ChatFragment fragment) {
        this.this$0 = fragment;
    }
}
