/*
 * Compares old and new subscription lists for a list diff. Items count as the same when both the
 * subscription id and the checked flag match, and contents are compared with
 * SubscriptionModelItem.equals. As a result, an item whose checked flag flips is not treated as
 * the same item across the two lists.
 */
package app.rent.start;

import app.ui.base.ListDiffCallback;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionDiffCallback extends ListDiffCallback<SubscriptionModelItem> {
    /**
     * Copies of the lists are also kept here for the position lookups below.
     */
    public final List<SubscriptionModelItem> newItems;
    public final List<SubscriptionModelItem> oldItems;

    public SubscriptionDiffCallback(List<SubscriptionModelItem> oldItems, List<SubscriptionModelItem> newItems) {
        super(oldItems, newItems);
        Intrinsics.checkNotNullParameter(oldItems, "oldItems");
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public boolean areItemsTheSame(int oldPos, int newPos) {
        // Ids are compared null-safely; a null id only matches another null id.
        return Intrinsics.areEqual(this.oldItems.get(oldPos).subscriptionModel.getId(), this.newItems.get(newPos).subscriptionModel.getId()) && this.oldItems.get(oldPos).checked == this.newItems.get(newPos).checked;
    }

    @Override
    public boolean areContentsTheSame(int oldPos, int newPos) {
        return Intrinsics.areEqual(this.oldItems.get(oldPos), this.newItems.get(newPos));
    }
}
