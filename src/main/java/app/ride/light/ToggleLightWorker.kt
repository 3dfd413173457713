package app.ride.light

import app.binding.adapters.emit

class ToggleLightWorker(private val viewModel: RideViewModel) {

    suspend fun invokeSuspend() {
        return try {
            // Without a current ride there is nothing to switch off, so this returns without
            // emitting.
            val model = viewModel.currentRide.value ?: return
            val ride = model.id
            val result = viewModel.turnOffLight.rideGateway.turnLightOff(ride)
            emit(viewModel.rideOutput, result)
        } catch (e: Throwable) {
            w0.a.a.a(e)
        }
    }
}
