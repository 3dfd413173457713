/*
 * Applies a chosen vehicle type as the map's vehicle filter, then posts false to the view model's
 * lockStateMutable. It reaches the activity through ActivityHolder, which the second constructor
 * builds from a MapActivity.
 */
package app.map.coroutines;

import by.solrivo.ui.screens.map.MapActivity;
import app.domain.auth.VehiclesCountHolder;
import app.vehicletype.VehicleTypeItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VehicleTypeSelectLambda extends Lambda implements Function1 {
    public final ActivityHolder owner;

    public VehicleTypeSelectLambda(ActivityHolder activityHolder) {
        // Arity 1 matches Function1; invoke takes the selected item and returns Unit.
        super(1);
        this.owner = activityHolder;
    }

    public VehicleTypeSelectLambda(MapActivity activity) {
        this(new ActivityHolder(activity));
    }

    @Override
    public final Object invoke(Object obj) {
        VehicleTypeItemModel vehicleTypeItem = (VehicleTypeItemModel) obj;
        // A null item throws before the filter changes.
        Intrinsics.checkNotNullParameter(vehicleTypeItem, "it");
        RideMapViewModel viewModel = this.owner.this$0.getViewModel();
        VehiclesCountHolder vehiclesCountHolder = viewModel.vehiclesCountHolder;
        vehiclesCountHolder.vehiclesGateway.setVehicleFilter(vehicleTypeItem);
        this.owner.this$0.getViewModel().lockStateMutable.postValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
