/*
 * Compares the old and new lists of history entries for a list diff, keeping both lists so
 * contents can be checked by position.
 */
package app.history.list;

import by.solrivo.domain.models.HistoryListModel;

import app.ui.base.ListDiffCallback;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryDiffCallback extends ListDiffCallback<HistoryListModel> {
    public final List<HistoryListModel> newItems;
    public final List<HistoryListModel> oldItems;

    @Override
    public boolean areContentsTheSame(int i, int i2) {
        // Contents match when the old item at i and the new item at i2 are equal under Kotlin's
        // null-safe equality.
        return Intrinsics.areEqual(this.oldItems.get(i), this.newItems.get(i2));
    }

    public HistoryDiffCallback(List<HistoryListModel> list, List<HistoryListModel> list2) {
        super(list, list2);
        Intrinsics.checkNotNullParameter(list, "oldItems");
        Intrinsics.checkNotNullParameter(list2, "newItems");
        this.oldItems = list;
        this.newItems = list2;
    }
}
