/*
 * Reads a vehicle number from the camera view model's barcode text, fetches that vehicle and
 * stores it as a ready scan. The owner's state goes to Loading first and to Done after a
 * half-second delay. Any failure posts an Error state on the camera view model.
 */
package app.scan.camera

import app.common.base.BaseViewModel
import app.common.base.BaseViewModel.UiState
import app.binding.adapters.emitNull
import app.error.BikeNotFoundException
import app.scan.ScanResult
import app.scan.ScannedVehicle
import kotlinx.coroutines.delay
import java.util.regex.Pattern

suspend fun qrRecognitionJob(owner: BaseViewModel, viewModel: ScanCameraViewModel, qrPayload: String) {
    try {
        owner.mutableState.value = UiState.Loading
        // The vehicle number follows the "?no=" part of the scanned text
        val matcher = Pattern.compile("[?no=]+(\\d+)").matcher(viewModel.barcodeText)
        if (matcher.find()) {
            val found = matcher.group(1)
            if (found != null) {
                viewModel.navigationEvents.emitNull()

                viewModel.getVehicleUseCase.vehiclesGateway.getVehicleById(found).also {
                    viewModel.setScannedVehicleUseCase.setScannedVehicle(ScannedVehicle(it, ScanResult.Ready))
                }

                // Reached only when the fetch and store succeed.
                viewModel.closeEvents.emitNull()
            }
        } else {
            // Text with no match lands in the catch below as an Error state.
            throw BikeNotFoundException(message = "", cause = Throwable())
        }
    } catch (t: Throwable) {
        if (t is BikeNotFoundException) {
            viewModel.mutableState.postValue(UiState.Error(t))
        } else {
            viewModel.mutableState.postValue(UiState.Error(t))
        }
    } finally {
        // Release the UI lock after a short delay
        delay(500)
        owner.mutableState.value = UiState.Done
    }
}
