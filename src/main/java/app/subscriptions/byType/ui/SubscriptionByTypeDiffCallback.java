/*
 * DiffUtil callback that keeps its own references to the old and new subscription-type item lists,
 * also given to the ListDiffCallback base, and overrides only the contents comparison.
 */
package app.subscriptions.byType.ui;

import app.ui.base.ListDiffCallback;

import by.solrivo.ui.screens.menu.profile.profileMenu.subscriptions.subscriptionsByType.SubscriptionByTypeItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SubscriptionByTypeDiffCallback extends ListDiffCallback<SubscriptionByTypeItem> {

    public final List<SubscriptionByTypeItem> oldItems;
    public final List<SubscriptionByTypeItem> newItems;

    public SubscriptionByTypeDiffCallback(List<SubscriptionByTypeItem> oldItems, List<SubscriptionByTypeItem> newItems) {
        super(oldItems, newItems);
        Intrinsics.checkNotNullParameter(oldItems, "oldItems");
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    /**
     * Contents match when the items at the two positions are equal by equals, two nulls counting
     * as equal; both positions must be in range for their lists.
     */
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(this.oldItems.get(oldItemPosition), this.newItems.get(newItemPosition));
    }
}
