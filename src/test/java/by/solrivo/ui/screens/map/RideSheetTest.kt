/*
 * Exercises the map's ride page for an active ride: opening the lock, pause and continue, lights
 * and gear, the running time and cost, a failed refresh and unlocking over Bluetooth.
 * openMap(rideOn = ...) starts with the given vehicle rented, and ridePage returns the page's
 * binding. Each tap is followed by a wait on the page or on serverRide, which rereads the server's
 * record so every check sees the latest status.
 */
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

    /**
     * !! fails the test at once if the server holds no such ride.
     */
    private fun serverRide() = server.ride(ride.id)!!

    @Test
    fun pauseContinueLightsAndGear() {
        val map = openMap(rideOn = "1002")
        val page = ridePage(map)
        // the ride page opens the scooter's lock: the key request, then the open
        waitUntil { lock.open }
        assertEquals(listOf(17, 33), lock.commands.take(2))
        assertButtons(page, "Pause", "Finish ride")

        // fifthButton is Pause while riding; the note then shows the pause tariff.
        tapVisible(page.fifthButton)
        waitUntil { page.noteView.text == "Pause: 0.1 GEL" }
        assertEquals("paused", serverRide()["status"])
        assertButtons(page, "Finish ride", "Continue")

        // secondButton is Continue while paused.
        tapVisible(page.secondButton)
        waitUntil { serverRide()["status"] == "riding" }
        assertButtons(page, "Pause", "Finish ride")

        waitUntil { page.tvGear.text == "Low" }
        // Tapping flFinishContainer switches the light, which the server stores as lightsOn.
        tapVisible(page.flFinishContainer)
        waitUntil { page.tvLightMode.text == "Light on" }
        assertEquals(true, serverRide()["lightsOn"])

        // Tapping flPauseContainer raises the gear one step, from Low to Medium, stored on the
        // server as gear 2.
        tapVisible(page.flPauseContainer)
        waitUntil { page.tvGear.text == "Medium" }
        assertEquals(2, serverRide()["gear"])
    }

    @Test
    fun rideTimeAndCostGoOn() {
        val map = openMap(rideOn = "1002")
        val page = ridePage(map)
        waitUntil { page.countDownView.time in 2L..60L }
        // 10 minutes on, the pause shows what the ride costs: unlock 1.00, then 0.30 for each minute begun
        server.advanceClock(Duration.ofMinutes(10))
        // Pausing shows the cost so far in titleView. The counter already stood between 2 and 60
        // s, so 10 more minutes means the 11th minute has begun: 1.00 + 11 × 0.30 = 4.30.
        tapVisible(page.fifthButton)
        waitUntil { page.titleView.text == "4.30 GEL" }
    }

    @Test
    fun aRefusedRefreshLeavesTheRideOn() {
        // the phone sees the ride 45 s old: the server's clock stands 45 s back while it is rented
        server.advanceClock(Duration.ofSeconds(-45))
        val map = openMap(rideOn = "1002")
        val page = ridePage(map)
        // the server answers no more when the page refreshes the ride at its second 61: nothing is left uncaught (on a
        // phone that ends the app) and the page counts on
        val thread = Thread.currentThread()
        // The current handler is kept so the finally block can put it back for the tests that
        // follow.
        val phone = thread.uncaughtExceptionHandler
        val uncaught = mutableListOf<Throwable>()
        thread.setUncaughtExceptionHandler { _, e -> uncaught += e }
        // With the server stopped, the page's next refresh fails.
        server.stop()
        try {
            // The page opens showing about 45 s, so second 61 comes some 16 s later and second 63
            // about 18 s later, which fits inside the 25 s limit.
            waitUntil(25_000) { page.countDownView.time >= 63 }
        } finally {
            thread.uncaughtExceptionHandler = phone
        }
        // An empty list means the failed refresh was caught inside the app.
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    @Test
    fun anUnlockingBicycleIsOpenedOverBluetooth() {
        val map = openMap(rideOn = "2001")
        val page = ridePage(map)
        waitUntil { lock.open }
        // Both tests expect the same first two lock commands.
        assertEquals(listOf(17, 33), lock.commands.take(2))
        waitUntil { serverRide()["status"] == "riding" }
        assertButtons(page, "Pause", "Finish ride")
    }

    @Test
    fun retryingTheUnlockOfAnOfflineBicycleOutOfReachSaysItIsOffline() {
        val map = openMap(rideOn = "2001", lockInReach = false)
        val page = ridePage(map)
        // Out of reach the lock never opens, so the server keeps the ride in unlocking and the
        // page offers only Finish ride.
        assertEquals("unlocking", serverRide()["status"])
        assertButtons(page, "Finish ride")
        // hintView opens the retry dialog. Its btnRepeat tries the unlock again, and the offline
        // vehicle answers with the error.
        tapVisible(page.hintView)
        tapVisible(dialog<RideRepeatDialog>(map).requireView().findViewById<AppCompatButton>(R.id.btnRepeat))
        assertTrue(texts(dialog<ErrorMessageDialog>(map).requireView()).contains("This vehicle is offline."))
    }
}
