/*
 * Reacts to a vehicle type change by clearing the current vehicle selection in the view model. The
 * new type's name is resolved from its string resource first, and a null result would throw before
 * the selection is cleared.
 */
package app.map.coroutines;

import app.vehicletype.VehicleTypeChangeModel;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleTypeObserver<T> implements Observer<T> {
    public final MapHolder owner;
    public final RideMapViewModel viewModel;

    public VehicleTypeObserver(MapHolder mapHolder, RideMapViewModel mapViewModel) {
        this.owner = mapHolder;
        this.viewModel = mapViewModel;
    }

    @Override
    public final void onChanged(T t) {
        VehicleTypeChangeModel changeModel = (VehicleTypeChangeModel) t;
        String string = this.owner.this$0.getString(changeModel.currentVehicleTypeItem.name);
        Intrinsics.checkNotNullExpressionValue(string, "getString(vehicleTypeCha…rentVehicleTypeItem.name)");
        this.viewModel.clearVehicleSelection();
    }
}
