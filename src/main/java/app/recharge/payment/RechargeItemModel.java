/*
 * Wraps one recharge option with a selected flag for the list. It has value equality, so two rows
 * match when their models and flags match.
 */
package app.recharge.payment;

import by.solrivo.domain.models.RechargeModel;

import java.util.Objects;

public final class RechargeItemModel {
    public final RechargeModel rechargeModel;
    /**
     * Mutable, and it is part of equals and hashCode, so changing it on an instance already held
     * in a hashed collection breaks lookups.
     */
    public boolean selected;

    public RechargeItemModel(RechargeModel rechargeModel, boolean selected) {
        this.rechargeModel = rechargeModel;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RechargeItemModel) {
                RechargeItemModel other = (RechargeItemModel) o;
                if (Objects.equals(rechargeModel, other.rechargeModel) && selected == other.selected) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the model's hash times 31, with 0 for a null model.
        int result = (rechargeModel != null ? rechargeModel.hashCode() : 0) * 31;
        int selectedHash = this.selected ? 1 : 0;
        // Adds 1 when selected and 0 otherwise. A model hashing to 5 gives 155 unselected and 156
        // selected.
        return result + (selectedHash != 0 ? 1 : selectedHash);
    }

    @Override
    public String toString() {
        return new StringBuilder("RechargeItemModel(rechargeModel=").append(rechargeModel).append(", selected=")
                .append(selected).append(")").toString();
    }
}
