/*
 * Pushes each emitted message list into the ChatFragment's ChatListAdapter, reached through the
 * owner setup's this$0 fragment.
 */
package app.appeal.chat;

import androidx.lifecycle.Observer;

import app.ui.base.BindingListAdapter;

import by.solrivo.ui.screens.menu.support.appeals.chat.ChatFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChatListObserver implements Observer {
    public final ChatObserversSetup owner;

    public ChatListObserver(ChatObserversSetup setup) {
        this.owner = setup;
    }

    public ChatListObserver(ChatFragment fragment) {
        this(new ChatObserversSetup(fragment));
    }

    @Override
    public void onChanged(Object obj) {
        List list = (List) obj;
        // The adapter is read from the fragment's adapter holder on every emission; a null list
        // fails the check below before setItems is reached.
        BindingListAdapter bindingListAdapter = (ChatListAdapter) this.owner.this$0.adapter.getValue();
        Intrinsics.checkNotNullExpressionValue(list, "it");
        bindingListAdapter.setItems(list);
    }
}
