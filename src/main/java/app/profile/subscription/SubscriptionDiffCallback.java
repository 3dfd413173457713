/*
 * Tells DiffUtil whether two subscription rows hold the same content by comparing whole models.
 */
package app.profile.subscription;

import app.ui.base.ListDiffCallback;

import by.solrivo.domain.models.SubscriptionModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SubscriptionDiffCallback extends ListDiffCallback<SubscriptionModel> {
    public final List<SubscriptionModel> newItems;
    public final List<SubscriptionModel> oldItems;

    public SubscriptionDiffCallback(List<SubscriptionModel> oldItems, List<SubscriptionModel> newItems) {
        super(oldItems, newItems);
        Intrinsics.checkNotNullParameter(oldItems, "oldItems");
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public boolean areContentsTheSame(int i, int i2) {
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to
        // SubscriptionModel.equals. A difference in any field that equals checks marks the row as
        // changed.
        return Intrinsics.areEqual((Object) this.oldItems.get(i), (Object) this.newItems.get(i2));
    }
}
