package app.subscriptions.byType.ui;

import app.ui.base.ListDiffCallback;

import by.solrivo.ui.screens.menu.profile.profileMenu.subscriptions.subscriptionsByType.SubscriptionByTypeItem;

import i0.x.c.i;

import java.util.List;

public final class SubscriptionByTypeDiffCallback extends ListDiffCallback<SubscriptionByTypeItem> {

    public final List<SubscriptionByTypeItem> oldItems;
    public final List<SubscriptionByTypeItem> newItems;

    public SubscriptionByTypeDiffCallback(List<SubscriptionByTypeItem> oldItems, List<SubscriptionByTypeItem> newItems) {
        super(oldItems, newItems);
        i.e(oldItems, "oldItems");
        i.e(newItems, "newItems");
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    /**
     * Positions match only when the two items are equal as whole values. Both indexes must be in
     * range of their lists, or get throws.
     */
    @Override
    public boolean b(int oldItemPosition, int newItemPosition) {
        return i.a(this.oldItems.get(oldItemPosition), this.newItems.get(newItemPosition));
    }
}
