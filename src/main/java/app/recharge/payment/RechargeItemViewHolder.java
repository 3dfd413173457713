/*
 * Shows one recharge row by handing the item to its data binding. The click listener goes to the
 * base holder.
 */
package app.recharge.payment;

import app.ui.base.BindingViewHolder;
import app.ui.binding.ItemRechargeBinding;

public final class RechargeItemViewHolder extends BindingViewHolder {
    public final ItemRechargeBinding binding;

    public RechargeItemViewHolder(ItemRechargeBinding binding, kotlin.jvm.functions.Function1<? super RechargeItemModel, kotlin.Unit> clickListener) {
        super(binding, clickListener);
        this.binding = binding;
    }

    @Override
    public void bind(Object value) {
        // The value arrives untyped from the base class and must be a RechargeItemModel, or the
        // cast throws.
        RechargeItemModel item = (RechargeItemModel) value;
        binding.setItem(item);
    }
}
