/*
 * Starts a vehicle rent inside a suspend call, driving the Loading and Done states on uiLock and
 * reporting any failure through the view model's own state.
 */
package app.rent.start

import android.location.Location
import app.binding.adapters.emit
import app.binding.adapters.emitNull
import app.common.base.BaseViewModel
import kotlinx.coroutines.delay

suspend fun startVehicleRent(
    uiLock: BaseViewModel,
    viewModel: StartRentViewModel,
    vehicleNumber: String,
    location: Location?,
    selectedSubscription: SubscriptionModelItem?
) {
    try {
        uiLock.mutableState.value = BaseViewModel.UiState.Loading
        // A null errorVisibility falls into the empty branch, so no trip is started and nothing is
        // copied.
        when (viewModel.errorVisibility.value) {
            true -> viewModel.rentVehicleUseCase.vehiclesGateway.startTrip(
                vehicleNumber, location, selectedSubscription?.subscriptionModel
            ).apply {
                viewModel.rideSource.emit(this)
                viewModel.startRentEventSource.emitNull()
            }
            // When false, the current vehicle is re-published through mutableVehicleSource instead
            // of starting a trip.
            false -> viewModel.mutableVehicleSource.value = viewModel.vehicle.value
            else -> {

            }
        }
    } catch (e: Throwable) {
        viewModel.mutableState.postValue(BaseViewModel.UiState.Error(e))
    } finally {
        delay(500)
        uiLock.mutableState.value = BaseViewModel.UiState.Done
    }
}
