package app.bluetooth;

import android.bluetooth.BluetoothAdapter;

import app.remote.api.BadgeCountSource;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

public final class BluetoothStateSource implements BadgeCountSource {
    public final MutableLiveData<Integer> stateLiveData;

    public BluetoothStateSource() {
        // getDefaultAdapter returns null on devices without Bluetooth, which makes the next line
        // throw.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        Intrinsics.checkNotNullExpressionValue(adapter, "BluetoothAdapter.getDefaultAdapter()");
        // The state is read once, at construction.
        Integer state = adapter.getState();
        stateLiveData = new MutableLiveData<>(state);
    }

    @Override
    public MutableLiveData<Integer> getBadgeCount() {
        return stateLiveData;
    }
}
