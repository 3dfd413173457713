/*
 * Tells DiffUtil how recharge rows compare, so the list redraws only rows that changed. Both lists
 * are also kept in fields because the content check needs them and the base class receives them
 * too.
 */
package app.recharge.payment;

import app.ui.base.ListDiffCallback;

import java.util.List;

public final class RechargeDiffCallback extends ListDiffCallback<RechargeItemModel> {
    public final List<RechargeItemModel> olds;
    public final List<RechargeItemModel> newItems;

    public RechargeDiffCallback(List<RechargeItemModel> olds, List<RechargeItemModel> aNews) {
        super(olds, aNews);
        this.olds = olds;
        this.newItems = aNews;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Content matches only when both the amount and the selected flag agree. If amount 20
        // moves from unselected to selected, that one row is redrawn.
        return olds.get(oldItemPosition).rechargeModel.getAmount()
                == newItems.get(newItemPosition).rechargeModel.getAmount()
                && olds.get(oldItemPosition).selected == newItems.get(newItemPosition).selected;
    }
}
