/*
 * Tells DiffUtil whether a vehicle row's content changed by comparing only vehicle types. The
 * selected flag is ignored, so a change in selection alone is not a content change. Item identity
 * is left to the ListDiffCallback base.
 */
package app.subscription.buy;

import java.util.List;

import app.ui.base.ListDiffCallback;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleDiffCallback extends ListDiffCallback<VehicleItem> {

    public final List<VehicleItem> oldItems;
    public final List<VehicleItem> newItems;

    public VehicleDiffCallback(List<VehicleItem> oldItems, List<VehicleItem> newItems) {
        super(oldItems, newItems);
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // areEqual handles nulls, so two null vehicle types count as equal.
        return Intrinsics.areEqual(oldItems.get(oldItemPosition).vehicleType, newItems.get(newItemPosition).vehicleType);
    }
}
