/*
 * Diffs vehicle type lists for VehicleTypeAdapter, keeping its own references to both lists for
 * the content check.
 */
package app.vehicletype;

import app.ui.base.ListDiffCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VehicleTypeDiffCallback extends ListDiffCallback<VehicleTypeItemModel> {
    public final List<VehicleTypeItemModel> newItems;
    public final List<VehicleTypeItemModel> oldItems;

    @Override // app.ui.base.ListDiffCallback
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Categories are enum constants, so == is an exact match; selection state is not compared.
        return this.oldItems.get(oldItemPosition).vehicleType == this.newItems.get(newItemPosition).vehicleType;
    }

    public VehicleTypeDiffCallback(List<VehicleTypeItemModel> list, List<VehicleTypeItemModel> newItems) {
        // The same two lists are also handed to the base class.
        super(list, newItems);
        Intrinsics.checkNotNullParameter(list, "oldItems");
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        this.oldItems = list;
        this.newItems = newItems;
    }
}
