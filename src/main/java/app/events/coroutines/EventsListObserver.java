/*
 * Pushes each events list emitted by the view model's LiveData into the owning fragment's adapter.
 */
package app.events.coroutines;

import java.util.List;

import androidx.lifecycle.Observer;

import by.solrivo.domain.models.EventModel;
import by.solrivo.ui.screens.menu.events.list.EventsListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class EventsListObserver<T> implements Observer<List<? extends EventModel>> {
    public EventsListObserver(EventsListFragment fragment) {
        this.owner = fragment;
    }

    public final EventsListFragment owner;

    @Override
    public final void onChanged(List<? extends EventModel> list) {
        EventsListAdapter adapter = this.owner.getAdapter();
        // A null list fails this check with an exception and never reaches the adapter.
        Intrinsics.checkNotNullExpressionValue(list, "it");
        adapter.setItems(list);
    }
}
