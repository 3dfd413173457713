/*
 * Plugs chat messages into the shared BindingListAdapter. It inflates item_chat_list through data
 * binding, wraps each binding in a ChatListViewHolder that receives the click listener, and builds
 * a ChatDiffCallback from the current items and the incoming list. ChatListObserver feeds it new
 * lists through setItems.
 */
package app.appeal.chat;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import app.ui.base.BindingListAdapter;
import app.ui.base.BindingViewHolder;

import app.ui.binding.ChatMessageBinding;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.gotrend.R;

public final class ChatListAdapter extends BindingListAdapter {
    public ChatListAdapter(Function1 clickListener) {
        super(clickListener);
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
    }

    @Override
    public BindingViewHolder createViewHolder(ViewDataBinding binding, Function1 clickListener) {
        ChatMessageBinding binding2 = (ChatMessageBinding) binding;
        Intrinsics.checkNotNullParameter(binding2, "binding");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        return new ChatListViewHolder(binding2, clickListener);
    }

    @Override
    public ViewDataBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is passed through unchanged; the cast relies on item_chat_list producing a
        // ChatMessageBinding.
        ChatMessageBinding chatMessageBinding = (ChatMessageBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_chat_list, viewGroup, z, null);
        Intrinsics.checkNotNullExpressionValue(chatMessageBinding, "ItemChatListBinding.infl…er, parent, attachToRoot)");
        return chatMessageBinding;
    }

    @Override
    public DiffUtil.Callback createDiffCallback(List list) {
        Intrinsics.checkNotNullParameter(list, "newItems");
        // items is the adapter's current list, inherited from BindingListAdapter, so the callback
        // compares what is shown with what is coming.
        return new ChatDiffCallback(items, list);
    }
}
