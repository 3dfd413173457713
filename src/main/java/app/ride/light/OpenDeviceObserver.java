/*
 * Observer that turns a pair of an int and a long into an openLock call on the fragment's bound
 * Bluetooth service. RideViewModel.sendLockOpen builds such a pair from the profile id and the
 * ride version.
 */
package app.ride.light;

import kotlin.Pair;
import timber.log.Timber;
import app.ble.core.device.control.BluetoothService;
import app.bluetooth.service.BluetoothServiceFragment;

import java.util.Objects;

import androidx.lifecycle.Observer;

public final class OpenDeviceObserver implements Observer {
    public final RideObserverHost host;

    public OpenDeviceObserver(RideObserverHost host) {
        this.host = host;
    }

    public OpenDeviceObserver(RideFragment fragment) {
        this(new RideObserverHost(fragment));
    }

    @Override // p0.p.b0
    public final void onChanged(Object t) {
        Pair pair = (Pair) t;
        BluetoothServiceFragment bluetoothFragment = this.host.fragment;
        // The first value is an int and the second a long; both are unboxed through Number.
        int intValue = ((Number) pair.getFirst()).intValue();
        long longValue = ((Number) pair.getSecond()).longValue();
        Objects.requireNonNull(bluetoothFragment);
        Timber.d("openDevice: Start");
        BluetoothService bluetoothService = bluetoothFragment.bluetoothService;
        // With no service bound, the request is logged and then dropped.
        if (bluetoothService != null) {
            bluetoothService.openLock(intValue, longValue);
        }
    }
}
