/*
 * Routes integer status values for the start-rent screen: 10 notifies the host and opens the
 * enable-Bluetooth dialog single-top, 12 refreshes distinctVehicle, and any other value is
 * ignored.
 */
package app.rent.start

import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import org.gotrend.R

class StatusObserver(private val fragment: StartRentFragmentHost) : Observer<Int?> {

    override fun onChanged(value: Int?) {
        when (value) {
            10 -> {
                with(fragment) {
                    onBluetoothOff()
                    findNavController().navigate(R.id.enableBluetoothDialog, null, NavOptions.Builder().setLaunchSingleTop(true).build())
                }
            }
            // Assigns a copy so distinctVehicle receives a new object rather than the same
            // instance.
            12 -> fragment.vehicleViewModel()
                .apply { vehicle.value?.let { distinctVehicle.value = it.copy() } }
            else -> {

            }
        }
    }

}
