package app.subscription.buy;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * Pushes each vehicle type list it observes into the vehicle type adapter held by the fragment,
 * where setItems replaces the rows shown.
 */
public final class VehicleTypeListObserver<T> implements Observer<List<? extends VehicleItem>> {
    public final FragmentOwner owner;

    public VehicleTypeListObserver(FragmentOwner fragmentOwner) {
        this.owner = fragmentOwner;
    }

    @Override
    public void onChanged(List<? extends VehicleItem> list) {
        ((VehicleTypeAdapter) this.owner.fragment.vehicleTypeAdapter.getValue()).setItems(list);
    }
}
