/*
 * Diff callback for payment-method lists; it keeps its own references to the old and new lists so
 * it can compare entries by position.
 */
package app.recharge.payment.cards;

import by.solrivo.domain.models.PaymentMethodModel;

import app.ui.base.ListDiffCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PaymentCardsDiffCallback extends ListDiffCallback<PaymentMethodModel> {
    public final List<PaymentMethodModel> oldItems;
    public final List<PaymentMethodModel> newItems;

    public PaymentCardsDiffCallback(List<PaymentMethodModel> oldItems, List<PaymentMethodModel> newItems) {
        super(oldItems, newItems);
        Intrinsics.checkNotNullParameter(oldItems, "oldItems");
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Two entries have the same content only when both their id and their default flag match,
        // so switching the default card refreshes those rows even though their ids are unchanged;
        // all other fields are ignored here.
        return (this.oldItems.get(oldItemPosition).getId() == this.newItems.get(newItemPosition).getId()) && (this.oldItems.get(oldItemPosition).get_default() == this.newItems.get(newItemPosition).get_default());
    }
}
