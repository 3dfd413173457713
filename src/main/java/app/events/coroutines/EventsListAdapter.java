/*
 * Builds the rows of the events list. It inflates the item layout, sets the list view model as
 * presenter on each binding, and wraps the binding in an EventViewHolder with the click callback.
 * When a new list arrives, EventsDiffCallback compares the adapter's current items with it.
 */
package app.events.coroutines;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import by.solrivo.domain.models.EventModel;

import app.ui.base.BindingListAdapter;
import app.ui.binding.EventBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.gotrend.R;

/**
 * Adapter for [EventsListFragment]
 */
public final class EventsListAdapter extends BindingListAdapter {
    /**
     * Set as presenter on every row binding, where MarkEventReadRunnable later reads it back to
     * launch the mark-as-read call.
     */
    public final EventsListViewModel viewModel;

    /**
     * Constructs the adapter with the provided lambda to be invoked when an item in the list is clicked.
     *
     * @param clickListener a lambda that handles a click on a particular item in the list.
     */
    public EventsListAdapter(EventsListViewModel viewModel, Function1<? super EventModel, Unit> clickListener) {
        super(clickListener);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.viewModel = viewModel;
    }

    @Override
    public EventViewHolder createViewHolder(ViewDataBinding binding, Function1 clickListener) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        ((EventBinding)binding).setPresenter(this.viewModel);
        return new EventViewHolder((EventBinding)binding, clickListener);
    }

    @Override
    public ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");

        EventBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.item_events_list, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
        // The string is only the failure message used if inflation returned null.
        Intrinsics.checkNotNullExpressionValue(binding,
                "ItemEventsListBinding.in\u2026er, parent, attachToRoot)");
        return binding;
    }

    @Override
    public DiffUtil.Callback createDiffCallback(List newItems) {
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        // The old list is the adapter's current items, and the new one is the list being set.
        return new EventsDiffCallback(this.items, newItems);
    }
}
