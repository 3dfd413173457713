/*
 * Hands each list that the observed LiveData emits to the owner fragment's adapter through
 * setItems.
 */
package app.penalties.list;

import app.ui.base.BindingListAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.lifecycle.Observer;

public final class PenaltiesListObserver<T> implements Observer<T> {
    public final PenaltiesListObserverScope owner;

    public PenaltiesListObserver(PenaltiesListObserverScope observerScope) {
        this.owner = observerScope;
    }

    @Override
    public final void onChanged(T obj) {
        List list = (List) obj;
        BindingListAdapter penaltiesListAdapter = this.owner.this$0.getAdapter();
        // A null emission fails this check with a NullPointerException before it reaches the
        // adapter.
        Intrinsics.checkNotNullExpressionValue(list, "it");
        penaltiesListAdapter.setItems(list);
    }
}
