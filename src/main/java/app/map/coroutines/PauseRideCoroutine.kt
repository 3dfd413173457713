/*
 * Marks one ride in the view model's ride map as loading, fetches it again by id, and writes the
 * result into that ride's holder. Status mismatches reload rides, while other errors are posted.
 */
package app.map.coroutines

import app.common.base.BaseViewModel
import app.error.IncorrectRideStatusException
import by.solrivo.domain.models.LoadingStatus

internal class PauseRideCoroutine(
    private val viewModel: RideMapViewModel,
    private val rideId: Int,
) {
    suspend fun run() {
        try {
            val rides = viewModel.ridesById.value!!
            // Rides with no entry or no value are skipped, and the copy changes only the loading
            // status.
            rides[rideId]?.value?.let { rides[rideId]?.value = it.copy(loadingStatus = LoadingStatus.Loading) }

            // Pause the ride
            val ride = viewModel.pauseRide.rideGateway.getRide(rideId)!!

            // Notify UI
            val rides2 = viewModel.ridesById.value!!
            // The holder is looked up by the fetched ride's id.
            rides2[ride.id]?.value = ride
        } catch (e: Throwable) {
            if (e is IncorrectRideStatusException) {
                viewModel.refreshRides()
            } else {
                viewModel.mutableState.postValue(BaseViewModel.UiState.Error(e))
            }
        }
    }
}
