/*
 * Tells a list diff whether an appeal row's contents changed by comparing the old and new
 * AppealModel at the given positions. The base ListDiffCallback gets the same two lists.
 */
package app.appeals;

import by.solrivo.domain.models.AppealModel;

import app.ui.base.ListDiffCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AppealDiffCallback extends ListDiffCallback<AppealModel> {
    public final List<AppealModel> oldItems;
    public final List<AppealModel> newItems;

    public AppealDiffCallback(List<AppealModel> oldItems, List<AppealModel> newItems) {
        super(oldItems, newItems);
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // areEqual is a null-safe equals, so two null entries also count as unchanged.
        return Intrinsics.areEqual(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }
}
