/*
 * Looks up a vehicle by the code typed on the number pad, stores it as the scanned vehicle with an
 * empty scan result and emits a submit event, while lockUi shows loading.
 */
package app.scan.numpad

import app.binding.adapters.emitNull
import app.common.base.BaseViewModel
import app.common.base.BaseViewModel.UiState
import app.error.BikeNotFoundException
import app.scan.ScanResult
import app.scan.ScannedVehicle
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

internal suspend fun vehicleCodeEntered(
  lockUi: BaseViewModel,
  viewModel: NumPadViewModel,
  vehicleCode: CharSequence
) = coroutineScope {
  try {
    lockUi.mutableState.postValue(UiState.Loading)
    val vehicle = viewModel.getVehicleUseCase.getVehicleById(vehicleCode.toString())
    viewModel.setScannedVehicleUseCase.setScannedVehicle(ScannedVehicle(vehicle, ScanResult.Empty))
    viewModel.submitEvents.emitNull()
  } catch (ex: Throwable) {
    // Errors go to the number pad's own state, not to lockUi, and a missing bike also empties the
    // typed code.
    viewModel.mutableState.setValue(UiState.Error(ex))
    if (ex is BikeNotFoundException) viewModel.enteredNumber.postValue("")
  } finally {
    delay(500)
    lockUi.mutableState.postValue(UiState.Done)
  }
}
