/*
 * One row of the vehicle type list: a category, an int name, and whether the row is selected now
 * and was selected before.
 */
package app.vehicletype;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleTypeItemModel {

    public final boolean previousSelected;
    public final boolean selected;

    public final int name;
    public final VehicleCategory vehicleType;

    // The category under the name the map view model reads
    public VehicleCategory getCategory() {
        return vehicleType;
    }

    public VehicleTypeItemModel(VehicleCategory vehicleType, int name, boolean selected, boolean previousSelected) {
        Intrinsics.checkNotNullParameter(vehicleType, "vehicleType");
        this.vehicleType = vehicleType;
        this.name = name;
        this.selected = selected;
        this.previousSelected = previousSelected;
    }

    /**
     * Bit 4 of i forces selected to false and bit 8 forces previousSelected to false; otherwise z
     * and z2 are used. For i = 12 both are false; for i = 4 selected is false and previousSelected
     * is z2.
     */
    public VehicleTypeItemModel(VehicleCategory vehicleType, int name, boolean z, boolean z2, int i) {
        selected = (i & 4) != 0 ? false : z;
        previousSelected = (i & 8) != 0 ? false : z2;
        Intrinsics.checkNotNullParameter(vehicleType, "vehicleType");
        this.vehicleType = vehicleType;
        this.name = name;
    }

    public boolean equals(Object other) {
        // previousSelected is left out of equality, so items differing only there are equal and
        // hash alike.
        return other instanceof VehicleTypeItemModel && this.vehicleType == ((VehicleTypeItemModel) other).vehicleType && this.name == ((VehicleTypeItemModel) other).name && this.selected == ((VehicleTypeItemModel) other).selected;
    }

    public int hashCode() {
        int result = (this.vehicleType.hashCode() * 31) + this.name;
        // Boolean.hashCode gives 1231 for true, so a selected item with name 7 hashes to
        // (categoryHash × 31 + 7) × 31 + 1231.
        return (result * 31) + Boolean.hashCode(selected);
    }

    public String toString() {
        return "VehicleTypeItemModel(vehicleType=" + vehicleType + ", name=" + name + ", selected=" + selected + ", previousSelected=" + previousSelected + ")";
    }
}
