/*
 * A view model extending BaseViewModel whose constructor only checks that its Bluetooth-status use
 * case argument is non-null.
 */
package app.rent;

import app.common.base.BaseViewModel;
import app.domain.auth.BluetoothStatusUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class StartRentSavedState extends BaseViewModel {
    public StartRentSavedState(BluetoothStatusUseCase getBluetoothStatusLiveData){
        Intrinsics.checkNotNullParameter(getBluetoothStatusLiveData, "getBluetoothStatusLiveData");


    }
}
