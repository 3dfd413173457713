/*
 * Tells DiffUtil how rows match between the adapter's current payment methods and a new list. Two
 * rows are the same item only when both their id and their default flag match. Content equality
 * reuses that test, so changes to any other field of a method are not seen as content changes.
 */
package app.payments.coroutines;

import by.solrivo.domain.models.PaymentMethodModel;

import app.ui.base.ListDiffCallback;

import java.util.List;

public final class PaymentMethodDiffCallback extends ListDiffCallback<PaymentMethodModel> {

    public final List<PaymentMethodModel> oldItems;
    public final List<PaymentMethodModel> newItems;

    public PaymentMethodDiffCallback(List<PaymentMethodModel> oldItems, List<PaymentMethodModel> newItems) {
        super(oldItems, newItems);
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Because the default flag is part of identity, a method whose flag flips (say id 7,
        // default false to true) is treated as removed and inserted rather than changed.
        return oldItems.get(oldItemPosition).getId() == newItems.get(newItemPosition).getId()
                && oldItems.get(oldItemPosition).get_default() == newItems.get(newItemPosition).get_default();
    }

    /**
     * Contents are compared the same way, so a row that stays the same item is not redrawn.
     */
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return areItemsTheSame(oldItemPosition, newItemPosition);
    }
}
