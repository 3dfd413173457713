/*
 * Toggles a clicked vehicle's reservation and patches the shared vehicle list. For a reserved
 * vehicle, its number goes to removeVehicle and the matching entry becomes the clicked vehicle
 * with reserved set to false. Otherwise fetchVehicle returns the new state, which replaces the
 * entry with the same id. The entry's current selected flag is kept either way, and any thrown
 * failure becomes an error state.
 */
package app.map.coroutines

import app.common.base.BaseViewModel.UiState
import by.solrivo.domain.models.VehicleModel

class ReserveVehicleClickWork(
    private val viewModel: MapViewModel,
    private val vehicle: VehicleModel,
) {
    suspend operator fun invoke() {
        try {
            if (vehicle.reserved) {
                val number = vehicle.number
                viewModel.cancelVehicleReservation.vehiclesGateway.removeVehicle(number)
                // If the list is null, nothing is published, even though the gateway call has
                // already run.
                viewModel.vehicles.value?.also {
                    viewModel.vehiclesMutable.value = it.map { model ->
                        if (vehicle.id == model.id) {
                            // The entry is rebuilt from the clicked vehicle's snapshot, not from
                            // the list entry, so only the selection is taken from the list.
                            vehicle.copy(selected = model.selected, reserved = false)
                        } else {
                            model
                        }
                    }
                }
            } else {
                val number = vehicle.number
                // A null result throws here and is reported through the catch below.
                viewModel.reserveVehicle.vehiclesGateway.fetchVehicle(number)!!
                    .also { newState ->
                        viewModel.vehicles.value?.also {
                            viewModel.vehiclesMutable.value = it.map { model ->
                                if (newState.id == model.id) {
                                    newState.copy(selected = model.selected)
                                } else {
                                    model
                                }
                            }
                        }
                    }
            }
        } catch (e: Throwable) {
            viewModel.mutableState.value = UiState.Error(e)
        }
    }
}
