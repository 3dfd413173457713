package app.penalties.list;

import app.ui.base.ListDiffCallback;

import by.solrivo.domain.models.PenaltyModel;

import i0.x.c.i;

import java.util.List;

/**
 * Keeps its own references to both lists because b reads them by position.
 */
public final class PenaltiesListDiffCallback extends ListDiffCallback<PenaltyModel> {
    public final List<PenaltyModel> newItems;
    public final List<PenaltyModel> oldItems;

    public PenaltiesListDiffCallback(List<PenaltyModel> oldItems, List<PenaltyModel> newItems) {
        super(oldItems, newItems);
        i.e(oldItems, "oldItems");
        i.e(newItems, "newItems");
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    // Items at the two positions match when they are equal.
    @Override
    public boolean b(int oldPosition, int newPosition) {
        return i.a(this.oldItems.get(oldPosition), this.newItems.get(newPosition));
    }
}
