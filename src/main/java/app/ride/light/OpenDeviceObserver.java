package app.ride.light;

import app.ble.BluetoothService;
import app.bluetooth.service.BluetoothServiceFragment;

import java.util.Objects;

import p0.p.b0;

public final class OpenDeviceObserver<T> implements b0 {
    public final ReportFormFragment2 host;

    public OpenDeviceObserver(ReportFormFragment2 reportFormFragment2) {
        this.host = reportFormFragment2;
    }

    @Override // p0.p.b0
    public final void d(Object t) {
        i0.j pair = (i0.j) t;
        BluetoothServiceFragment bluetoothFragment = this.host.fragment;
        // The pair's first element is read as an int and the second as a long. With no bound
        // service, the request is dropped after logging.
        int intValue = ((Number) pair.o).intValue();
        long longValue = ((Number) pair.p).longValue();
        Objects.requireNonNull(bluetoothFragment);
        w0.a.a.b("openDevice: Start");
        BluetoothService bluetoothService = bluetoothFragment.bluetoothService;
        if (bluetoothService != null) {
            bluetoothService.openLock(intValue, longValue);
        }
    }
}
