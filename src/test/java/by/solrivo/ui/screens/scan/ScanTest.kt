/*
 * Drives the scanner, opened from the map's scan button, through its two inputs: the camera and
 * the number pad. A known vehicle number makes the scanner finish and the map open the rent
 * screen. An unknown number leaves the scanner open with an error dialog.
 */
package by.solrivo.ui.screens.scan

import android.view.View
import app.ui.binding.BarcodeScannerBinding
import app.ui.binding.VehicleRentBinding
import app.ui.dialog.ErrorMessageDialog
import by.solrivo.AppTest
import by.solrivo.ui.screens.rent.screen
import by.solrivo.ui.screens.scan.camera.ScanCameraFragment
import by.solrivo.ui.screens.scan.camera.hintDialog.ScanHintDialog
import by.solrivo.ui.screens.scan.pin.ScanPinFragment
import org.gotrend.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class ScanTest : AppTest() {

    @Test
    fun qrCodeOfVehicleOpensRentScreen() {
        val (map, scan) = openScanner()
        // The number travels inside a QR URL, and the rent screen must then show that same number.
        scan.scanQrCode("1001")
        val rent = rentScreen(map, scan)
        waitUntil { (rent.screen().binding as VehicleRentBinding).vehicleNumber.text.contains("1001") }
    }

    @Test
    fun typedNumberOfVehicleOpensRentScreen() {
        // Without the camera allowed, typeNumber refuses the permission request and reaches the
        // number pad.
        val (map, scan) = openScanner(camera = false)
        typeNumber(scan, "2002")
        rentScreen(map, scan)
    }

    @Test
    fun unknownNumberShowsNotFoundAndClearsIt() {
        val (_, scan) = openScanner(camera = false)
        val pin = typeNumber(scan, "9999")
        // The error dialog is looked up by its canonical class name, used as its fragment tag.
        val tag = ErrorMessageDialog::class.java.canonicalName
        waitUntil { pin.parentFragmentManager.findFragmentByTag(tag) != null }
        val message = pin.parentFragmentManager.findFragmentByTag(tag)!!.requireArguments().getString("ERROR_MESSAGE")
        assertEquals(scan.getString(R.string.vehicle_not_found), message)
        // After the miss, the typed digits are cleared and the scanner stays open.
        assertEquals("", pin.viewModel.enteredNumber.value)
        assertFalse(scan.isFinishing)
    }

    @Test
    fun scannerShowsHintAndSwitchesToNumberPad() {
        val (_, scan) = openScanner()
        val camera = scan.screen() as ScanCameraFragment
        val binding = camera.binding as BarcodeScannerBinding
        tapVisible(binding.statusText)
        // Re-read on every poll, since the hint dialog is added and later removed.
        val hint = { camera.parentFragmentManager.fragments.filterIsInstance<ScanHintDialog>().firstOrNull() }
        waitUntil { hint()?.view != null }
        tapVisible(hint()!!.requireView().findViewById<View>(R.id.btnOk))
        waitUntil { hint() == null }
        tapVisible(binding.iconView)
        waitUntil { scan.screen() is ScanPinFragment }
    }
}
