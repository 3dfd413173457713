/*
 * Compares duration rows during a list diff by day count only. Rows with equal days but a
 * different price, date or ride count are treated as unchanged.
 */
package app.subscription.buy;

import java.util.List;

import app.ui.base.ListDiffCallback;

public final class DurationDiffCallback extends ListDiffCallback<DurationItem> {
    public final List<DurationItem> newItems;
    public final List<DurationItem> oldItems;

    public DurationDiffCallback(List<DurationItem> list, List<DurationItem> list2) {
        super(list, list2);
        this.oldItems = list;
        this.newItems = list2;
    }

    @Override // app.ui.base.ListDiffCallback
    public boolean areContentsTheSame(int i, int i2) {
        return this.oldItems.get(i).days == this.newItems.get(i2).days;
    }
}
