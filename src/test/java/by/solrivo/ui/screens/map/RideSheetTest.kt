package by.solrivo.ui.screens.map

import app.map.coroutines.RideRepeatDialog
import app.ui.dialog.ErrorMessageDialog
import androidx.appcompat.widget.AppCompatButton
import org.gotrend.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration

class RideSheetTest : MapAppTest() {

    private fun serverRide() = server.ride(ride.id)!!

    @Test
    fun lightsGearPauseAndResume() {
        val map = openMap(rideOn = "1002")
        val page = ridePage(map)
        waitUntil { page.tvGear.text == "Low" }

        page.flFinishContainer.performClick()
        waitUntil { page.tvLightMode.text == "Light on" }
        assertEquals(true, serverRide()["lightsOn"])

        page.flPauseContainer.performClick()
        waitUntil { page.tvGear.text == "Medium" }
        assertEquals(2, serverRide()["gear"])

        page.fifthButton.performClick()
        waitUntil { page.noteView.text == "Pause: 0.1 GEL" }
        assertEquals("paused", serverRide()["status"])

        page.firstButton.performClick()
        waitUntil { serverRide()["status"] == "riding" }
    }

    @Test
    fun rideTimeAndCostGoOn() {
        val map = openMap(rideOn = "1002")
        val page = ridePage(map)
        // (the page itself refreshes the ride at its second 1)
        waitUntil { page.countDownView.time in 2L..60L }
        // 10 minutes on: unlock 1.00, then 0.30 for each minute begun
        server.advanceClock(Duration.ofMinutes(10))
        page.secondButton.performClick()
        waitUntil { page.titleView.text == "4.30 GEL" }
    }

    @Test
    fun retryingTheUnlockOfAnOfflineBicycleSaysItIsOffline() {
        val map = openMap(rideOn = "2001")
        val page = ridePage(map)
        assertEquals("unlocking", serverRide()["status"])
        page.hintView.performClick()
        dialog<RideRepeatDialog>(map).requireView().findViewById<AppCompatButton>(R.id.btnRepeat).performClick()
        assertTrue(texts(dialog<ErrorMessageDialog>(map).requireView()).contains("This vehicle is offline."))
    }
}
