/*
 * Click handler for a vehicle type row that posts the tapped item's vehicleType as the selected
 * vehicle type in the fragment's view model. After filtering by city, PurchaseSubscriptionAction
 * keeps only subscriptions whose vehicle type equals this value.
 */
package app.subscription.buy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VehicleTypeSelectedHandler extends Lambda<Unit> implements Function1<VehicleItem, Unit> {
    public final VehicleTypeSelectionOwner owner;

    public VehicleTypeSelectedHandler(VehicleTypeSelectionOwner vehicleTypeSelectionOwner) {
        super(1);
        this.owner = vehicleTypeSelectionOwner;
    }

    @Override
    public Unit invoke(VehicleItem obj) {
        VehicleItem vehicleItem = (VehicleItem) obj;
        BuySubscriptionViewModel viewModel = this.owner.fragment.getViewModel();
        viewModel.getSelectedVehicleType().postValue(vehicleItem.vehicleType);
        return Unit.INSTANCE;
    }
}
