/*
 * Compares an old and a new list of chat messages for a list diff, keeping both lists so item
 * contents can be checked by position.
 */
package app.appeal.chat;

import by.solrivo.domain.models.ChatMessageModel;

import app.ui.base.ListDiffCallback;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChatDiffCallback extends ListDiffCallback<ChatMessageModel> {
    public final List<ChatMessageModel> newItems;
    public final List<ChatMessageModel> oldItems;

    @Override
    public boolean areContentsTheSame(int i, int i2) {
        // Contents match when the old item at i and the new item at i2 are equal under Kotlin's
        // null-safe equality, which delegates to equals.
        return Intrinsics.areEqual(this.oldItems.get(i), this.newItems.get(i2));
    }

    public ChatDiffCallback(List<ChatMessageModel> list, List<ChatMessageModel> list2) {
        super(list, list2);
        Intrinsics.checkNotNullParameter(list, "oldItems");
        Intrinsics.checkNotNullParameter(list2, "newItems");
        this.oldItems = list;
        this.newItems = list2;
    }
}
