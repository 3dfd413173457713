package by.solrivo.ui.screens.rent

import android.bluetooth.BluetoothAdapter
import android.view.View
import app.ui.binding.VehicleRentBinding
import app.ui.dialog.MessageDialog
import app.ui.dialog.NotEnoughMoneyDialog
import by.solrivo.ui.screens.map.MapAppTest
import by.solrivo.domain.models.RideModel
import by.solrivo.ui.screens.rent.bluetoothDialog.DeviceOfflineDialog
import by.solrivo.ui.screens.rent.bluetoothDialog.EnableBluetoothDialog
import by.solrivo.ui.screens.scan.openScanner
import by.solrivo.ui.screens.scan.rentScreen
import by.solrivo.ui.screens.scan.typeNumber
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
        assertEquals(listOf(null, "One hour ride"), tariffs.value!!.map { it.subscriptionModel.title })
        assertTrue(tariffs.value!!.first().checked)
        val list = rent.screen().binding.rvVehicleSubscriptions
        waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        tapVisible(list.findViewHolderForAdapterPosition(1)!!.itemView)
        waitUntil { tariffs.value!![1].checked }
        confirmRent(rent)
        waitUntil { passTime(50); rent.isFinishing }
        val ride = shadowOf(rent).resultIntent.getParcelableExtra<RideModel>("EXTRA_RIDE_MODEL")!!
        assertEquals("1001", ride.bike.number)
        assertEquals("One hour ride", ride.subscription?.title)
    }

    /** A vehicle typed by number needs Bluetooth (a scanned one is at hand): with it off, the screen asks for it. */
    @Test
    fun bluetoothOffAsksToTurnItOn() {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(false)
        val (map, scan) = openScanner(camera = false)
        typeNumber(scan, "2002")
        val rent = rentScreen(map, scan)
        waitUntil { rent.shown<EnableBluetoothDialog>() != null }
        assertFalse((rent.screen().binding as VehicleRentBinding).confirmButton.isEnabled)
        tapVisible(rent.shown<EnableBluetoothDialog>()!!.requireView().findViewById<View>(R.id.btnOk))
        waitUntil { rent.shown<EnableBluetoothDialog>() == null }
        assertTrue(adapter.isEnabled)
        assertFalse(rent.isFinishing)
    }

    @Test
    fun offlineVehicleShowsOfflineDialog() {
        val (map, scan) = openScanner(camera = false)
        typeNumber(scan, "2001")
        val rent = rentScreen(map, scan)
        waitUntil { rent.shown<DeviceOfflineDialog>() != null }
        tapVisible(rent.shown<DeviceOfflineDialog>()!!.requireView().findViewById<View>(R.id.btnCancel))
        waitUntil { passTime(50); rent.isFinishing }
    }

    @Test
    fun vehicleInServiceShowsReasonAndCloses() {
        val (_, rent) = rentByQrCode("1005")
        waitUntil { rent.shown<MessageDialog>() != null }
        val dialog = rent.shown<MessageDialog>()!!
        assertEquals(rent.getString(R.string.error_message_bike_in_service_mode), dialog.requireArguments().getString("MESSAGE"))
        tapVisible(dialog.requireView().findViewById<View>(R.id.btnOk))
        assertTrue(rent.isFinishing)
    }

    @Test
    fun emptyBalanceOffersRecharge() {
        val (_, rent) = rentByQrCode("1003", phone = "555000333")
        confirmRent(rent)
        waitUntil { rent.shown<NotEnoughMoneyDialog>() != null }
        assertFalse(rent.isFinishing)
    }
}
