/*
 * Exercises the rent screen opened from the map's scanner: tariff choice, turning on Bluetooth for
 * a vehicle typed by number, and renting a second vehicle during a ride. It also covers the
 * offline, in-service and empty-balance cases. Shared helpers open the scanner and the rent
 * screen. The screen is inspected through its nav host's StartRentFragment and the dialogs shown
 * over it. A successful rent finishes the activity with a RideModel in its result intent.
 */
package by.solrivo.ui.screens.rent

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.view.View
import app.ride.light.RideFragment
import app.ui.binding.VehicleRentBinding
import app.ui.dialog.MessageDialog
import app.ui.dialog.NotEnoughMoneyDialog
import by.solrivo.ui.screens.map.MapAppTest
import by.solrivo.domain.models.RideModel
import by.solrivo.ui.screens.rent.bluetoothDialog.DeviceOfflineDialog
import by.solrivo.ui.screens.rent.bluetoothDialog.EnableBluetoothDialog
import by.solrivo.ui.screens.scan.openScanner
import by.solrivo.ui.screens.scan.tapScan
import by.solrivo.ui.screens.scan.rentScreen
import by.solrivo.ui.screens.scan.typeNumber
import by.soltavex.ble.library.service.BikeService
import lock.VehicleLock
import org.gotrend.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class RentTest : MapAppTest() {

    @Test
    fun scooterIsRentedWithChosenTariff() {
        val (_, rent) = rentByQrCode("1001")
        val tariffs = rent.screen().viewModel.subscriptions
        waitUntil { tariffs.value != null }
        // The first tariff has a null title and starts checked. The second, One hour ride, is the
        // one the test picks.
        assertEquals(listOf(null, "One hour ride"), tariffs.value!!.map { it.subscriptionModel.title })
        assertTrue(tariffs.value!!.first().checked)
        val list = rent.screen().binding.rvVehicleSubscriptions
        // Waits until row 1 is laid out, so its item view exists to be tapped.
        waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        tapVisible(list.findViewHolderForAdapterPosition(1)!!.itemView)
        waitUntil { tariffs.value!![1].checked }
        confirmRent(rent)
        // Each check moves the clock on 50 ms, so work the screen delays can run before finishing
        // is checked.
        waitUntil { passTime(50); rent.isFinishing }
        // The result intent must carry the ride under EXTRA_RIDE_MODEL; the !! fails if it is
        // absent.
        val ride = shadowOf(rent).resultIntent.getParcelableExtra<RideModel>("EXTRA_RIDE_MODEL")!!
        assertEquals("1001", ride.bike.number)
        assertEquals("One hour ride", ride.subscription?.title)
    }

    /**
     * A vehicle typed by number needs Bluetooth (a scanned one is at hand): with it off at the app's start, the screen
     * asks for it; once the phone turns it on, the bicycle is rented and its lock opened through BikeService.
     */
    @Test
    fun bluetoothTurnedOnOnRequestRentsAndOpensTheLock() {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        // Bluetooth is off before the map opens, so the rent screen meets it off from the start.
        shadowOf(adapter).setEnabled(false)
        // The lock is bound to the MAC address the server lists for vehicle 2002.
        lock = VehicleLock.at(server.vehicle("2002")!!["mac"] as String)
        val map = openMap()
        val scan = tapScan(map, camera = false)
        mapScreen.pause().stop()
        typeNumber(scan, "2002")
        val rent = rentScreen(map, scan)
        waitUntil { rent.shown<EnableBluetoothDialog>() != null }
        // While Bluetooth is off, the confirm button stays disabled.
        assertFalse((rent.screen().binding as VehicleRentBinding).confirmButton.isEnabled)
        // OK in the dialog must dismiss it and leave the adapter enabled.
        tapVisible(rent.shown<EnableBluetoothDialog>()!!.requireView().findViewById<View>(R.id.btnOk))
        waitUntil { rent.shown<EnableBluetoothDialog>() == null }
        assertTrue(adapter.isEnabled)
        // the phone's system tells the apps that Bluetooth is on (Robolectric's enable() sends nothing)
        rent.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON))
        confirmRent(rent)
        // For this vehicle, the rent screen's Bluetooth service must be a BikeService.
        assertTrue(rent.screen().bluetoothService is BikeService)
        backOnTheMap(map, scan, rent)
        ridePage(map)
        waitUntil { lock.open }
        // The lock must be open, and the first two commands it received must be 17 and then 33, in
        // that order.
        assertEquals(listOf(17, 33), lock.commands.take(2))
    }

    /** With a ride on, the map's scan button stays uncovered: a second vehicle is rented, and both rides show. */
    @Test
    fun aSecondVehicleIsRentedWhileARideIsOn() {
        // The map opens with vehicle 1002 already on a ride; that ride is compared with the second
        // one at the end.
        val map = openMap(rideOn = "1002")
        ridePage(map)
        val second = rentOnTheMap(map, "1001")
        waitUntil { map.binding.tabLayout.tabCount == 2 }
        // the arrow at the end of the card's tabs folds the card to its tabs and unfolds it
        tapVisible(map.findViewById(R.id.arrowDownUp))
        waitUntil { !visible(map.binding.pager) && visible(map.binding.tabLayout) }
        tapVisible(map.findViewById(R.id.arrowDownUp))
        waitUntil { visible(map.binding.pager) }
        tapVisible(map.binding.tabLayout.getTabAt(1)!!.view)
        // Tab 1 must show a RideFragment, with a view, whose summary reads 1001.
        waitUntil { map.supportFragmentManager.fragments.filterIsInstance<RideFragment>().any { it.view != null && it.binding.summaryView.text == "1001" } }
        // Both rides must be in riding status on the server.
        assertEquals(listOf("riding", "riding"), listOf(ride, second).map { server.ride(it.id)!!["status"] })
    }

    @Test
    fun offlineVehicleShowsOfflineDialog() {
        val (map, scan) = openScanner(camera = false)
        typeNumber(scan, "2001")
        val rent = rentScreen(map, scan)
        waitUntil { rent.shown<DeviceOfflineDialog>() != null }
        // Cancel in the offline dialog must lead the rent activity to finish.
        tapVisible(rent.shown<DeviceOfflineDialog>()!!.requireView().findViewById<View>(R.id.btnCancel))
        waitUntil { passTime(50); rent.isFinishing }
    }

    @Test
    fun vehicleInServiceShowsReasonAndCloses() {
        val (_, rent) = rentByQrCode("1005")
        waitUntil { rent.shown<MessageDialog>() != null }
        val dialog = rent.shown<MessageDialog>()!!
        // The dialog's MESSAGE argument holds the in-service text. OK finishes the rent activity
        // at once, with no wait.
        assertEquals(rent.getString(R.string.error_message_bike_in_service_mode), dialog.requireArguments().getString("MESSAGE"))
        tapVisible(dialog.requireView().findViewById<View>(R.id.btnOk))
        assertTrue(rent.isFinishing)
    }

    @Test
    fun emptyBalanceOffersRecharge() {
        // Uses a separate account, 555000333. Confirming it must bring up the recharge dialog
        // while the rent screen stays open.
        val (_, rent) = rentByQrCode("1003", phone = "555000333")
        confirmRent(rent)
        waitUntil { rent.shown<NotEnoughMoneyDialog>() != null }
        assertFalse(rent.isFinishing)
    }
}
