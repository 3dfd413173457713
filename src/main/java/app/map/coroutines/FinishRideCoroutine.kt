/*
 * Finishes the given ride through the gateway while the base view model shows Loading, then passes
 * the result on for the UI, or on failure either reloads rides or posts an error.
 */
package app.map.coroutines

import app.common.base.BaseViewModel
import app.error.IncorrectRideStatusException
import by.solrivo.domain.models.RideModel
import kotlinx.coroutines.delay

internal class FinishRideCoroutine(
    private val base: BaseViewModel,
    private val viewModel: RideMapViewModel,
    private val ride: RideModel,
) {
    suspend fun run() {
        try {
            try {
                base.mutableState.value = BaseViewModel.UiState.Loading

                // Finish the ride
                val rideModel = viewModel.finishRide.rideGateway.finishRide(ride.id)!!

                // Notify UI
                viewModel.handleRideUpdate(rideModel)
            } catch (e: Throwable) {
                // A null gateway result ends up here as a NullPointerException from !! and is
                // posted as an error, while a status mismatch reloads rides.
                if (e is IncorrectRideStatusException) {
                    viewModel.refreshRides()
                } else {
                    viewModel.mutableState.postValue(BaseViewModel.UiState.Error(e))
                }
            }
        } finally {
            // Runs after both success and failure, so Done replaces Loading after a half-second
            // pause.
            delay(500L)
            base.mutableState.value = BaseViewModel.UiState.Done
        }
    }
}
