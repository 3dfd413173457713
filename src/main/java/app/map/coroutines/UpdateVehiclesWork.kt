/*
 * Reloads the vehicle list from the gateway and publishes it. A null list throws and is reported
 * as an error state.
 */
package app.map.coroutines

import app.binding.adapters.emit
import app.common.base.BaseViewModel.UiState

class UpdateVehiclesWork(
    private val viewModel: MapViewModel,
) {
    suspend operator fun invoke() {
        try {
            val list = viewModel.vehiclesViewModel.vehiclesGateway.getVehicles()!!.let { list ->
                viewModel.selectedVehicle.value?.also {
                    // When a vehicle is selected, only the entry with its id keeps selected set to
                    // true; with no selection, the list is published unchanged.
                    return@let list.map { vehicle ->
                        vehicle.copy(selected = vehicle.id == it.id)
                    }
                }
                list
            }
            viewModel.vehiclesMutable.value = list
        } catch (e: Throwable) {
            viewModel.mutableState.emit(UiState.Error(e))
        }
    }
}
