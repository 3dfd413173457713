/*
 * Works out the ride's next gear, sends it to the ride gateway for this ride, and emits the ride
 * the gateway returns into rideUpdate. Any thrown failure is logged and not passed on.
 */
package app.ride.light

import app.binding.adapters.emit
import by.solrivo.domain.models.ChangeGearModel
import by.solrivo.domain.models.RideModel
import timber.log.Timber

suspend fun gearChangeJob(ride: RideModel, currentGear: Int?, rideViewModel: RideViewModel)  {
    try {
        // gears cycle 1..3, wrapping back to 1
        val gear = ((currentGear!! + 1) % 4).let {
            // For example, currentGear 3 gives (3 + 1) % 4 = 0, which maps to 1, and currentGear 1
            // gives 2.
            when (it) {
                0 -> {
                    1
                }
                else -> {
                    it
                }
            }
        }
        rideViewModel.changeGear.rideGateway.changeGear(ride.id, ChangeGearModel(gear))!!.apply {
            rideViewModel.rideUpdate.emit(this)
        }
    } catch (throwable: Throwable) {
        Timber.e(throwable)
    }
}
