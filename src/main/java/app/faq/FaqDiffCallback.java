/*
 * Decides whether a FAQ row changed by comparing only the opened flag of the old and new items at
 * the given positions.
 */
package app.faq;

import app.ui.base.ListDiffCallback;

import java.util.List;

public final class FaqDiffCallback extends ListDiffCallback<FaqItem> {
    public final List<FaqItem> oldItems;
    public final List<FaqItem> newItems;

    public FaqDiffCallback(List<FaqItem> oldItems, List<FaqItem> newItems) {
        super(oldItems, newItems);
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // A changed faqModel with the same opened flag counts as unchanged contents.
        return oldItems.get(oldItemPosition).opened == newItems.get(newItemPosition).opened;
    }
}
