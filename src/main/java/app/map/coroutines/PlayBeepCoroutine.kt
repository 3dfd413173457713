/*
 * Asks the vehicles gateway reached through playBeep to select the vehicle with the given id. A
 * ride-status or not-reserved error triggers a rides refresh, and any other error becomes the
 * error UI state.
 */
package app.map.coroutines

import app.common.base.BaseViewModel
import app.error.BikeNotReservedException
import app.error.IncorrectRideStatusException

internal suspend fun RideMapViewModel.playBeepCoroutine(id: String) {
    try {
        playBeep.vehiclesGateway.selectVehicle(id)
    } catch (e: Throwable) {
        if (e is IncorrectRideStatusException || e is BikeNotReservedException) {
            refreshRides()
        } else {
            mutableState.value = BaseViewModel.UiState.Error(e)
        }
    }
}
