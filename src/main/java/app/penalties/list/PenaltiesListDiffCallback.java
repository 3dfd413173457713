/*
 * Diff callback for penalty lists. It keeps its own references to the old and new lists and
 * decides whether contents are the same by equality.
 */
package app.penalties.list;

import app.ui.base.ListDiffCallback;

import by.solrivo.domain.models.PenaltyModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PenaltiesListDiffCallback extends ListDiffCallback<PenaltyModel> {
    public final List<PenaltyModel> newItems;
    public final List<PenaltyModel> oldItems;

    public PenaltiesListDiffCallback(List<PenaltyModel> oldItems, List<PenaltyModel> newItems) {
        super(oldItems, newItems);
        Intrinsics.checkNotNullParameter(oldItems, "oldItems");
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        // Fields are kept here as well as in the base class so that areContentsTheSame can index
        // the lists directly.
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    // Items at the two positions match when they are equal.
    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        // Intrinsics.areEqual treats two nulls as equal. Positions outside either list throw
        // IndexOutOfBoundsException from List.get.
        return Intrinsics.areEqual(this.oldItems.get(oldPosition), this.newItems.get(newPosition));
    }
}
