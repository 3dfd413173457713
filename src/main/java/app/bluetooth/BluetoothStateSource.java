package app.bluetooth;

import android.bluetooth.BluetoothAdapter;

import app.remote.api.BadgeCountSource;

import kotlin.jvm.internal.Intrinsics;

import p0.p.a0;

public final class BluetoothStateSource implements BadgeCountSource {
    public final a0<Integer> stateLiveData;

    public BluetoothStateSource() {
        // getDefaultAdapter returns null on devices without Bluetooth, which makes the next line
        // throw.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        Intrinsics.checkNotNullExpressionValue(adapter, "BluetoothAdapter.getDefaultAdapter()");
        // The state is read once, at construction.
        Integer state = adapter.getState();
        stateLiveData = new a0<>(state);
    }

    @Override
    public a0<Integer> getBadgeCount() {
        return stateLiveData;
    }
}
