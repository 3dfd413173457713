/*
 * Shared rent-screen helpers, written as extensions of RentActivity and AppTest. host, screen and
 * shown reach into the rent nav host's child fragment manager. rentByQrCode chains the scanner
 * scan into the rent screen. confirmRent takes that rent screen on through the confirmation
 * dialog, so rentByQrCode or another way of opening the rent screen must come first.
 */
package by.solrivo.ui.screens.rent

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.binding.VehicleRentBinding
import app.ui.confirm.ConfirmRentDialog
import by.solrivo.AppTest
import by.solrivo.ui.screens.map.MapActivity
import by.solrivo.ui.screens.rent.start.StartRentFragment
import by.solrivo.ui.screens.scan.openScanner
import by.solrivo.ui.screens.scan.rentScreen
import by.solrivo.ui.screens.scan.scanQrCode
import org.gotrend.R

/** The rent screen's navigation host: the start-rent screen and the dialogs shown over it. */
fun RentActivity.host(): FragmentManager = supportFragmentManager.findFragmentById(R.id.rentNavHostFragment)!!.childFragmentManager

/**
 * The cast fails if the host's primary fragment is not a StartRentFragment.
 */
fun RentActivity.screen() = host().primaryNavigationFragment as StartRentFragment

/**
 * reified lets filterIsInstance use T at runtime. The view check counts only fragments whose view
 * exists, and gives null when there are none.
 */
inline fun <reified T : Fragment> RentActivity.shown(): T? = host().fragments.filterIsInstance<T>().firstOrNull { it.view != null }

/** As [phone], scans the QR code of vehicle [number]; returns the map and the rent screen it opens. */
fun AppTest.rentByQrCode(number: String, phone: String = "555123456"): Pair<MapActivity, RentActivity> {
    val (map, scan) = openScanner(phone)
    scan.scanQrCode(number)
    return map to rentScreen(map, scan)
}

/** Taps the rent button once the tariffs show and it is enabled, then OK in the confirmation dialog. */
fun AppTest.confirmRent(rent: RentActivity) {
    val button = (rent.screen().binding as VehicleRentBinding).confirmButton
    // The tariffs must have loaded (item count above zero) and the button must be enabled before
    // the tap.
    waitUntil { rent.screen().adapter.itemCount > 0 && button.isEnabled }
    tapVisible(button)
    waitUntil { rent.shown<ConfirmRentDialog>() != null }
    tapVisible(rent.shown<ConfirmRentDialog>()!!.requireView().findViewById<View>(R.id.btnOk))
}
