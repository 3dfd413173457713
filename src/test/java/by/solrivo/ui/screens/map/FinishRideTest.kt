/*
 * Finishes rides from the map's ride page and checks the ride's record on the server. A kick
 * scooter finishes straight from the finish sheet. A paused ride asks for confirmation first and
 * stays paused until OK is tapped. A bicycle's finish sheet links to a forced finish with a typed
 * reason, which the server stores as the comment, with an empty penalties list.
 */
package by.solrivo.ui.screens.map

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ride.finish.BicycleFinishRideDialog
import app.ride.finish.FinishRideDialog
import app.ride.forcefinish.ForceFinishRideFragment
import app.ui.binding.ForceStopBaseBinding
import app.ui.dialog.ConfirmDialog
import org.gotrend.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class FinishRideTest : MapAppTest() {

    /**
     * The ride is read fresh on every call, so each wait sees the server's latest state of the
     * ride that openMap rented.
     */
    private fun serverRide() = server.ride(ride.id)!!

    @Test
    fun finishAKickScooterRide() {
        val map = openMap(rideOn = "1001")
        tapVisible(ridePage(map).thirdButton)
        tapVisible(dialog<FinishRideDialog>(map).requireView().findViewById(R.id.btnFinishRide))
        // Neither the payment nor the closing of the sheet is done when the tap returns, so both
        // are waited for.
        waitUntil { serverRide()["status"] == "paid" }
        waitUntil { map.supportFragmentManager.fragments.none { it is FinishRideDialog } }
    }

    @Test
    fun aPausedRideIsFinishedOnlyAfterConfirming() {
        val map = openMap(rideOn = "1001")
        val page = ridePage(map)
        // The fifth button pauses the ride, after which the page shows only Finish ride and
        // Continue, and the fourth button is Finish ride.
        tapVisible(page.fifthButton)
        waitUntil { serverRide()["status"] == "paused" }
        assertButtons(page, "Finish ride", "Continue")
        tapVisible(page.fourthButton)
        val confirm = dialog<ConfirmDialog>(map).requireView()
        assertEquals(listOf("Finish the ride?", "The ride is on pause. Do you want to finish it?"), texts(confirm).take(2))
        // Opening the confirmation changes nothing on the server, and the ride stays paused until
        // OK is tapped.
        assertEquals("paused", serverRide()["status"])
        tapVisible(confirm.findViewById(R.id.btnOk))
        waitUntil { serverRide()["status"] == "paid" }
    }

    @Test
    fun aBicycleWhoseLockFailsIsForceFinishedWithAComment() {
        val app = RuntimeEnvironment.getApplication()
        // The permission is granted before the map opens, so the app may read the GPS fix that is
        // simulated after it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val map = openMap(rideOn = "2002")
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 41.7101
            longitude = 44.7951
        })
        tapVisible(ridePage(map).thirdButton)
        // a bicycle is locked by hand: the finish sheet tells how, and where to turn when the lock fails
        tapVisible(dialog<FinishRideDialog>(map).requireView().findViewById(R.id.btnFinishRide))
        val help = dialog<BicycleFinishRideDialog>(map).requireView().findViewById<TextView>(R.id.tvForceCloseHelp)
        assertEquals("Close the lock by hand to finish the ride. The lock does not close? Tap here.", help.text.toString())
        tapVisible(help)
        // The force-finish sheet was inflated through data binding, so its binding is read back
        // from its view to reach the reason field and the confirm button.
        val form = DataBindingUtil.getBinding<ForceStopBaseBinding>(dialog<ForceFinishRideFragment>(map).requireView())!!
        assertEquals("Cannot finish the ride?", form.root.findViewById<TextView>(R.id.tvTitle).text.toString())
        form.reasonEditText.setText("The lock does not close")
        tapVisible(form.confirmButton)
        waitUntil { serverRide()["status"] == "paid" }
        // both sheets close
        waitUntil { map.supportFragmentManager.fragments.none { it is BicycleFinishRideDialog || it is ForceFinishRideFragment } }
        assertEquals("The lock does not close", serverRide()["comment"])
        assertEquals(emptyList<Any>(), serverRide()["penalties"])
    }
}
