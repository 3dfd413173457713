/*
 * Exposes, through observeBluetoothStatus, the LiveData that the injected BadgeCountSource
 * supplies.
 */
package app.domain.auth;

import androidx.lifecycle.MutableLiveData;

import app.remote.api.BadgeCountSource;

public final class BluetoothStatusUseCase {
    public final BadgeCountSource bluetoothStatusSource;

    public BluetoothStatusUseCase(BadgeCountSource bluetoothStatusDataSource) {
        this.bluetoothStatusSource = bluetoothStatusDataSource;
    }

    /**
     * Hands back the source's own MutableLiveData, so every observer shares it and a caller may
     * also post values into it.
     */
    public final MutableLiveData<Integer> observeBluetoothStatus() {
        return bluetoothStatusSource.getBadgeCount();
    }
}
