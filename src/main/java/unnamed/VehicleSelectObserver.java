/*
 * Starts connecting to the chosen vehicle's device on the StartRentFragmentHost owner's fragment,
 * taking a VehicleModel per emitted value. Kind 0 skips the search when the device with the
 * vehicle's MAC is already connected; kind 1 always shows the search dialog and searches by MAC.
 * Other kinds throw.
 */
package unnamed;

import androidx.lifecycle.Observer;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import by.solrivo.domain.models.VehicleModel;

import app.rent.start.StartRentFragmentHost;
import app.rent.start.StartRentViewModel;
import app.binding.adapters.AppExtensionsKt;
import app.binding.adapters.SingleLiveEvent;

import org.gotrend.R;

public final class VehicleSelectObserver<T> implements Observer<Object> {
    public final int kind;
    public final Object owner;

    public VehicleSelectObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object t) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                VehicleModel vehicleModel = (VehicleModel) t;
                // The search dialog opens first, single-top so repeated values do not stack it,
                // then the device search starts.
                NavHostFragment.findNavController(((StartRentFragmentHost) owner).fragment).navigate(R.id.searchBluetoothDeviceDialog, null, new NavOptions.Builder().setLaunchSingleTop(true).build());
                ((StartRentFragmentHost) owner).fragment.searchDevice(vehicleModel.getMac());
                return;
            }
            throw null;
        }
        VehicleModel vehicleModel = (VehicleModel) t;
        // Already connected: the screen enters loading and subscriptionsSource fires with no
        // payload, with no dialog shown.
        if (((StartRentFragmentHost) owner).fragment.isDeviceConnected(vehicleModel.getMac())) {
            StartRentViewModel viewModel = ((StartRentFragmentHost) owner).fragment.getViewModel();
            viewModel.loading.postValue(Boolean.TRUE);
            AppExtensionsKt.emitNull((SingleLiveEvent) viewModel.subscriptionsSource);
            return;
        }
        // Not connected: show the search dialog and connect using the number, MAC and sKey.
        NavHostFragment.findNavController(((StartRentFragmentHost) owner).fragment).navigate(R.id.searchBluetoothDeviceDialog, null, new NavOptions.Builder().setLaunchSingleTop(true).build());
        ((StartRentFragmentHost) owner).fragment.connectDevice(vehicleModel.getNumber(), vehicleModel.getMac(), vehicleModel.getSKey());
    }
}
