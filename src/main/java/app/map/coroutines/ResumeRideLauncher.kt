/*
 * In the view model's scope, calls cancelRide for the given ride id and passes the returned ride,
 * marked loaded, to handleRideUpdate. An IncorrectRideStatusException only refreshes rides. Any
 * other failure marks the stored ride loaded and sets the error UI state.
 */
package app.map.coroutines

import androidx.lifecycle.viewModelScope
import app.common.base.BaseViewModel
import app.error.IncorrectRideStatusException
import by.solrivo.domain.models.LoadingStatus
import by.solrivo.domain.models.RideModel
import kotlinx.coroutines.launch

class ResumeRideLauncher(
    val viewModel: RideMapViewModel, val rideId: Int
) {
    fun launch() {
        viewModel.viewModelScope.launch {
            try {
                // A null result throws here and takes the general error path.
                val ride = viewModel.resumeRide.rideGateway.cancelRide(rideId)!!
                viewModel.handleRideUpdate(ride.copy(loadingStatus = LoadingStatus.Loaded))
            } catch (t: Throwable) {
                if (t is IncorrectRideStatusException) {
                    viewModel.refreshRides()
                    return@launch
                }

                // Clear the loading state of the ride before reporting the error
                viewModel.ridesById.value!![rideId]?.value?.let {
                    viewModel.ridesById.value!![rideId]?.value = it.copy(loadingStatus = LoadingStatus.Loaded)
                }
                viewModel.mutableState.value = BaseViewModel.UiState.Error(t)
            }
        }
    }
}
