/*
 * Holds one chat row's ChatMessageBinding and, on bind, sets its message variable so the layout
 * renders that ChatMessageModel.
 */
package app.appeal.chat;

import by.solrivo.domain.models.ChatMessageModel;

import app.ui.base.BindingViewHolder;

import app.ui.binding.ChatMessageBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatListViewHolder extends BindingViewHolder {
    public final ChatMessageBinding binding;

    /**
     * The click listener goes to BindingViewHolder; this class keeps the binding itself so bind
     * can reach the typed setter.
     */
    public ChatListViewHolder(ChatMessageBinding chatMessageBinding, Function1<? super ChatMessageModel, Unit> clickListener) {
        super(chatMessageBinding, clickListener);
        Intrinsics.checkNotNullParameter(chatMessageBinding, "binding");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.binding = chatMessageBinding;
    }

    @Override
    public void bind(Object obj) {
        // An item that is not a ChatMessageModel fails this cast; a null one fails the check
        // below.
        ChatMessageModel chatMessageModel = (ChatMessageModel) obj;
        Intrinsics.checkNotNullParameter(chatMessageModel, "item");
        this.binding.setMessage(chatMessageModel);
    }
}
