/*
 * Fetches the active ride for the current ride's id and emits it to rideOutput. A missing current
 * ride returns early, and failures, including a null result, are only logged.
 */
package app.ride.light

import app.binding.adapters.emit
import timber.log.Timber

class ToggleLightWorker(private val viewModel: RideViewModel) {

    suspend fun invokeSuspend() {
        return try {
            val model = viewModel.currentRide.value ?: return
            val ride = model.id
            val result = viewModel.turnOffLight.rideGateway.getActiveRide(ride)!!
            viewModel.rideOutput.emit(result)
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }
}
