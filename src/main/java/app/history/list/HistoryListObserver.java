/*
 * Forwards each emitted history list to the adapter of the owner setup's this$0 through setItems;
 * a null list fails the not-null check before the adapter is touched.
 */
package app.history.list;

import androidx.lifecycle.Observer;

import app.ui.base.BindingListAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryListObserver<T> implements Observer {
    public final HistoryObserversSetup owner;

    public HistoryListObserver(HistoryObserversSetup setup) {
        this.owner = setup;
    }

    @Override
    public void onChanged(Object obj) {
        List list = (List) obj;
        BindingListAdapter bindingListAdapter = this.owner.this$0.getAdapter();
        Intrinsics.checkNotNullExpressionValue(list, "it");
        bindingListAdapter.setItems(list);
    }
}
