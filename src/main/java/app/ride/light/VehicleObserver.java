package app.ride.light;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import by.solrivo.domain.models.VehicleModel;
import by.solrivo.domain.models.VehicleType;
import by.soltavex.ble.library.service.BikeService;
import by.soltavex.ble.library.service.ScooterService;

/**
 * Binds the lock service of the ride's vehicle, as the start-rent screen's VehicleObserver does:
 * BikeService for bicycles and e-bicycles, ScooterService for kick scooters. A service of the
 * matching kind already held calls disconnect on the view model instead of binding again.
 */
public final class VehicleObserver implements Observer<VehicleModel> {
    public final RideFragment fragment;

    public VehicleObserver(RideFragment fragment) {
        this.fragment = fragment;
    }

    @Override // p0.p.b0
    public final void onChanged(VehicleModel vehicle) {
        VehicleType type = vehicle.getType();
        Class<?> service = type instanceof VehicleType.KickScooter ? ScooterService.class
                : type instanceof VehicleType.Bicycle || type instanceof VehicleType.EBicycle ? BikeService.class : null;
        if (service == null) {
            return;
        }
        if (service.isInstance(fragment.bluetoothService)) {
            fragment.getViewModel().disconnect();
        } else {
            fragment.isServiceBound = true;
            Context context = fragment.getContext();
            if (context != null) {
                context.bindService(new Intent(context, service), fragment.serviceConnection, Context.BIND_AUTO_CREATE);
            }
        }
    }
}
