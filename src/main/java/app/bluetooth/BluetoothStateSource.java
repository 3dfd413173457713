/*
 * Publishes the Bluetooth adapter's state as an integer LiveData through the BadgeCountSource
 * interface. The value starts from the adapter's current state and is replaced on each
 * state-change broadcast.
 */
package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.remote.api.BadgeCountSource;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

public final class BluetoothStateSource implements BadgeCountSource {
    /**
     * Holds BluetoothAdapter state constants, or BluetoothAdapter.ERROR when a broadcast lacks the
     * state extra.
     */
    public final MutableLiveData<Integer> stateLiveData;

    public BluetoothStateSource(Context context) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Fails with a NullPointerException on devices where getDefaultAdapter returns null.
        Intrinsics.checkNotNullExpressionValue(adapter, "BluetoothAdapter.getDefaultAdapter()");
        // The state is read at construction, then follows the adapter's broadcasts for the app's life.
        Integer state = adapter.getState();
        stateLiveData = new MutableLiveData<>(state);
        // Registering on the application context keeps the receiver independent of the caller's
        // lifecycle.
        context.getApplicationContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                stateLiveData.setValue(intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR));
            }
        }, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    @Override
    public MutableLiveData<Integer> getBadgeCount() {
        return stateLiveData;
    }
}
