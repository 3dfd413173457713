/*
 * Immutable pairing of a vehicle type with whether it is selected, bound to one radio row by
 * VehicleViewHolder.
 */
package app.subscription.buy;

import by.solrivo.domain.models.VehicleType;

public final class VehicleItem {

    public final VehicleType vehicleType;
    public final boolean selected;

    public VehicleItem(VehicleType vehicleType, boolean selected) {
        this.vehicleType = vehicleType;
        this.selected = selected;
    }
}
