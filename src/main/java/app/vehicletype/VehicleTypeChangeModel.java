/*
 * Pairs the current vehicle type item with an integer positionDiff; identity depends on the item
 * alone.
 */
package app.vehicletype;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleTypeChangeModel {

    public final int positionDiff;

    public final VehicleTypeItemModel currentVehicleTypeItem;

    // The current item under the name the map view model reads
    public VehicleTypeItemModel getItem() {
        return currentVehicleTypeItem;
    }

    public VehicleTypeChangeModel(int positionDiff, VehicleTypeItemModel currentVehicleTypeItem) {
        Intrinsics.checkNotNullParameter(currentVehicleTypeItem, "currentVehicleTypeItem");
        this.positionDiff = positionDiff;
        this.currentVehicleTypeItem = currentVehicleTypeItem;
    }

    /**
     * positionDiff is ignored, so two changes to the same item with different offsets are equal;
     * hashCode matches this by hashing the item only.
     */
    public boolean equals(Object other) {
        if (other instanceof VehicleTypeChangeModel) {
            return Intrinsics.areEqual(this.currentVehicleTypeItem, ((VehicleTypeChangeModel) other).currentVehicleTypeItem);
        }
        return false;
    }

    public int hashCode() {
        // The item is non-null from the constructor, so no null check is needed here.
        return this.currentVehicleTypeItem.hashCode();
    }

    public String toString() {
        return "VehicleTypeChangeModel(positionDiff=" + this.positionDiff + ", currentVehicleTypeItem=" + this.currentVehicleTypeItem + ")";
    }
}
