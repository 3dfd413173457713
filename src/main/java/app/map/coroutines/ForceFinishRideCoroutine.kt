/*
 * Force-finishes a ride in the view model's scope, showing Loading during the call and Done half a
 * second after it ends. On success the cancel event fires, while a wrong-status error triggers
 * refreshRides instead of an error state.
 */
package app.map.coroutines

import androidx.lifecycle.viewModelScope
import app.binding.adapters.emitNull
import app.common.base.BaseViewModel.UiState
import app.error.IncorrectRideStatusException
import by.solrivo.domain.models.ForceStop
import by.solrivo.domain.models.RideModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun RideMapViewModel.performForceFinishRide(ride: RideModel, event: ForceStop) {
    viewModelScope.launch {
        try {
            mutableState.value = UiState.Loading

            forceFinishRide(
                ride.id,
                event.apply {
                    // Writes the current location into the passed event object itself; with no
                    // location, the event keeps the coordinates it had.
                    location.value?.let {
                        latitude = it.latitude
                        longitude = it.longitude
                    }
                }
            )

            mutableCancelEvent.emitNull()
        } catch (t: Throwable) {
            when (t) {
                is IncorrectRideStatusException -> refreshRides()
                else -> mutableState.value = UiState.Error(t)
            }
        } finally {
            // The UI stays locked a little longer before it is released
            delay(500L)

            // This runs after an error too, so an Error state is replaced by Done after the delay.
            mutableState.value = UiState.Done
        }
    }
}
