/*
 * Sets the reservation badge for a selected vehicle. With no vehicle, it hides the badge and
 * cancels the countdown. Otherwise it reloads the vehicle by number, publishes it, and emits a
 * reserved or plain badge, starting a countdown when a reservation end time exists.
 */
package app.map.coroutines

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.viewModelScope
import by.solrivo.domain.models.VehicleModel
import kotlinx.coroutines.launch

internal class VehicleDetailCoroutine(
    private val vehicle: VehicleModel?,
    private val viewModel: RideMapViewModel,
    private val state: LiveDataScope<in RideMapViewModel.ReserveBadgeState>,
) {
    suspend fun run() {
        if (vehicle == null) {
            state.emit(RideMapViewModel.ReserveBadgeState.NOT_SHOWED)
            viewModel.viewModelScope.launch { viewModel.lazyState.value.timer?.cancel() }
            return
        }

        try {
            // This local shadows the parameter, so the reserved checks below use the freshly
            // loaded vehicle.
            val vehicle = viewModel.getVehicle.getVehicleById(vehicle.number)
            viewModel.selectedVehicleMutable.value = vehicle

            if (vehicle.reserved) {
                vehicle.reserveEndTime?.let {
                    viewModel.viewModelScope.launch { ReserveTimerCoroutine(it, viewModel).run() }
                }
                state.emit(RideMapViewModel.ReserveBadgeState.SHOWED_RESERVED)
            } else {
                state.emit(RideMapViewModel.ReserveBadgeState.SHOWED)
            }
        } catch (ignored: Exception) {
            // A failed lookup leaves the badge state unchanged
        }
    }
}
