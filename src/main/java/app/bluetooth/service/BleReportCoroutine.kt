/*
 * View-model extensions that report lock events to the server in viewModelScope coroutines and
 * turn any failure into an Error state on mutableState for the screen.
 */
package app.bluetooth.service

import androidx.lifecycle.viewModelScope
import app.common.base.BaseViewModel
import kotlinx.coroutines.launch

/**
 * The lock reported itself opened: the opening time goes to the server (bikes/{n}/ble/unlock).
 */
fun VehicleBaseViewModel.openVehicle(number: String, startDate: Long) {
    // The coroutine is tied to viewModelScope, so the request is cancelled when the view model is
    // cleared.
    viewModelScope.launch {
        try {
            postVehicleOpenedUseCase.vehicleGateway.updateGear(number, startDate)
        } catch (e: Throwable) {
            // postValue can be called from any thread, and observers still receive the error on
            // the main thread.
            mutableState.postValue(BaseViewModel.UiState.Error(e))
        }
    }
}

/**
 * The lock reported itself closed: the ride time and time go to the server (bikes/{n}/ble/lock).
 */
fun VehicleBaseViewModel.closeVehicle(number: String, rideTime: Long, startDate: Long) {
    viewModelScope.launch {
        try {
            // rideTime is narrowed with toInt, which keeps only the low 32 bits.
            postVehicleClosedUseCase.vehicleGateway.reportFuel(number, rideTime.toInt(), startDate)
        } catch (e: Throwable) {
            mutableState.postValue(BaseViewModel.UiState.Error(e))
        }
    }
}
