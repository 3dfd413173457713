package by.solrivo.ui.screens.map

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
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

    private fun serverRide() = server.ride(ride.id)!!

    @Test
    fun finishAKickScooterRide() {
        val map = openMap(rideOn = "1001")
        ridePage(map).thirdButton.performClick()
        dialog<FinishRideDialog>(map).requireView().findViewById<View>(R.id.btnFinishRide).performClick()
        waitUntil { serverRide()["status"] == "paid" }
        waitUntil { map.supportFragmentManager.fragments.none { it is FinishRideDialog } }
    }

    @Test
    fun aPausedRideIsFinishedOnlyAfterConfirming() {
        val map = openMap(rideOn = "1001")
        val page = ridePage(map)
        page.fifthButton.performClick()
        waitUntil { serverRide()["status"] == "paused" }
        page.fourthButton.performClick()
        val confirm = dialog<ConfirmDialog>(map).requireView()
        assertEquals(listOf("Finish the ride?", "The ride is on pause. Do you want to finish it?"), texts(confirm).take(2))
        assertEquals("paused", serverRide()["status"])
        confirm.findViewById<View>(R.id.btnOk).performClick()
        waitUntil { serverRide()["status"] == "paid" }
    }

    @Test
    fun aBicycleWhoseLockFailsIsForceFinishedWithAComment() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val map = openMap(rideOn = "2002")
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 41.7101
            longitude = 44.7951
        })
        ridePage(map).thirdButton.performClick()
        // a bicycle is locked by hand: the finish sheet tells how, and where to turn when the lock fails
        dialog<FinishRideDialog>(map).requireView().findViewById<View>(R.id.btnFinishRide).performClick()
        dialog<BicycleFinishRideDialog>(map).requireView().findViewById<View>(R.id.tvForceCloseHelp).performClick()
        val form = DataBindingUtil.getBinding<ForceStopBaseBinding>(dialog<ForceFinishRideFragment>(map).requireView())!!
        form.reasonEditText.setText("The lock does not close")
        form.confirmButton.performClick()
        waitUntil { serverRide()["status"] == "paid" }
        assertEquals("The lock does not close", serverRide()["comment"])
        assertEquals(emptyList<Any>(), serverRide()["penalties"])
    }
}
