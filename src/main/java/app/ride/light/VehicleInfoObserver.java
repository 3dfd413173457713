/*
 * Observer that starts a Bluetooth connection to each vehicle it receives, using the vehicle's
 * number, MAC address and key.
 */
package app.ride.light;

import by.solrivo.domain.models.VehicleModel;

import androidx.lifecycle.Observer;

public final class VehicleInfoObserver implements Observer {
    public final RideObserverHost host;

    public VehicleInfoObserver(RideObserverHost host) {
        this.host = host;
    }

    public VehicleInfoObserver(RideFragment fragment) {
        this(new RideObserverHost(fragment));
    }

    @Override // p0.p.b0
    public final void onChanged(Object t) {
        VehicleModel vehicleStuff = (VehicleModel) t;
        // A null vehicle makes this throw; connectDevice runs again on each emitted vehicle.
        this.host.fragment.connectDevice(vehicleStuff.getNumber(), vehicleStuff.getMac(), vehicleStuff.getSKey());
    }
}
