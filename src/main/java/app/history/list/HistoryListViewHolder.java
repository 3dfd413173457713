/*
 * Holds one history row's HistoryListBinding and, on bind, sets its history variable to the row's
 * HistoryListModel so the layout shows that entry.
 */
package app.history.list;

import app.ui.base.BindingViewHolder;

import app.ui.binding.HistoryListBinding;

import by.solrivo.domain.models.HistoryListModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryListViewHolder extends BindingViewHolder {
    public final HistoryListBinding binding;

    public HistoryListViewHolder(HistoryListBinding historyListBinding, Function1<? super HistoryListModel, Unit> clickListener) {
        // BindingViewHolder receives the click listener; the typed binding is kept here for bind.
        super(historyListBinding, clickListener);
        Intrinsics.checkNotNullParameter(historyListBinding, "binding");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.binding = historyListBinding;
    }

    @Override
    public void bind(Object obj) {
        // An item that is not a HistoryListModel fails this cast; a null one fails the check
        // below.
        HistoryListModel historyListModel = (HistoryListModel) obj;
        Intrinsics.checkNotNullParameter(historyListModel, "item");
        this.binding.setHistory(historyListModel);
    }
}
