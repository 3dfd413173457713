/*
 * Tells the list differ whether an old row and a new row show the same content, comparing the two
 * event models with null-safe equals at the given positions.
 */
package app.events.coroutines;

import by.solrivo.domain.models.EventModel;

import app.ui.base.ListDiffCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EventsDiffCallback extends ListDiffCallback<EventModel> {
    public final List<EventModel> oldItems;

    public final List<EventModel> newItems;

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        EventModel oldItem = this.oldItems.get(oldItemPosition);
        EventModel newItem = this.newItems.get(newItemPosition);
        return Intrinsics.areEqual(oldItem,newItem);
    }

    public EventsDiffCallback(List<EventModel> oldItems, List<EventModel> newItems) {
        super(oldItems,newItems);
        Intrinsics.checkNotNullParameter(oldItems, "oldItems");
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        // Both lists are kept here as well as passed to the base, so that areContentsTheSame can
        // index them.
        this.oldItems = oldItems;
        this.newItems = newItems;
    }
}
