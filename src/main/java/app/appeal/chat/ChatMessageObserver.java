/*
 * Watches single incoming chat messages for a ChatViewModel and reloads the chat when a message
 * belongs to the open appeal's chat but is not yet in the current list. Null emissions are
 * ignored.
 */
package app.appeal.chat;

import androidx.lifecycle.Observer;

import by.solrivo.domain.models.ChatMessageModel;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMessageObserver implements Observer {
    public final ChatViewModel owner;

    @Override
    public void onChanged(Object obj) {
        ChatMessageModel chatMessageModel = (ChatMessageModel) obj;
        if (chatMessageModel != null) {
            ChatViewModel chatViewModel = this.owner;
            Intrinsics.checkNotNullParameter(chatMessageModel, "chatMessageModel");
            // A message of this chat that is not yet in the list triggers a reload.
            if (chatMessageModel.getChatId() == chatViewModel.appeal.getChatId()) {
                // A linear search by id over the current messages; if the list value is null, obj2
                // stays null and the message counts as missing.
                List list = (List) chatViewModel.getMessages().getValue();
                Object obj2 = null;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        if (((ChatMessageModel) next).getId() == chatMessageModel.getId()) {
                            obj2 = next;
                            break;
                        }
                    }
                }
                // Example: the list holds ids 1 and 2 of chat 7. A message with id 3 in chat 7
                // triggers loadChatMessages, while id 2, or any message from another chat, does
                // nothing.
                if (((ChatMessageModel) obj2) == null) {
                    chatViewModel.loadChatMessages();
                }
            }
        }
    }

    public ChatMessageObserver(ChatViewModel chatViewModel) {
        this.owner = chatViewModel;
    }
}
