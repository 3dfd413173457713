/*
 * Tests what the map shows. It checks vehicle markers and zones and how choosing a vehicle type
 * filters them. It checks an unpaid ride with its cost and time, and the penalty warning card that
 * leads to PenaltiesActivity. It checks that a ride started on the server shows up live. It checks
 * that refusing location for good offers the app's settings. Last, it checks that the map opens
 * with the server down and no uncaught exception reaches the main thread.
 */
package by.solrivo.ui.screens.map

import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.settings.SessionPreferences
import app.ui.dialog.RuntimePermissionDeniedDialog
import by.solrivo.AppTest
import by.solrivo.ui.screens.rent.rentByQrCode
import by.solrivo.ui.screens.rent.shown
import by.solrivo.ui.screens.penalties.PenaltiesActivity
import org.gotrend.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric

class MapScreenTest : MapAppTest() {

    /**
     * Vehicle markers are told apart by titles made only of digits. A null title fails on !!, and
     * an empty title passes all(). The titles are sorted so that repeats sit side by side.
     */
    private fun MapActivity.vehicleMarkers(visible: Boolean) = googleMap!!.markers
        .filter { it.isVisible == visible && it.title!!.all(Char::isDigit) }.map { it.title }.sorted()

    @Test
    fun mapShowsVehiclesAndZonesOfTheChosenType() {
        val map = openMap()
        waitUntil { map.googleMap?.markers?.any { it.title == "9" } == true }
        // vehicles in the radius parking zones 1 and 2 stand behind the zones' pins until zoom 18
        assertEquals(listOf("1", "2", "2", "8", "9"), map.vehicleMarkers(visible = true))
        assertEquals(listOf("1", "3", "6", "7"), map.vehicleMarkers(visible = false))
        assertEquals(3, map.googleMap!!.polygons.size)
        assertEquals(2, map.googleMap!!.circles.size)

        val chips = map.findViewById<RecyclerView>(R.id.vehicleTypesList)
        // The chip at position 1 picks the second vehicle type, after which only "1" and "2" stay
        // visible and "6" and "7" stay hidden.
        tapVisible(chips.findViewHolderForAdapterPosition(1)!!.itemView)
        waitUntil { map.vehicleMarkers(visible = true) == listOf("1", "2") }
        assertEquals(listOf("6", "7"), map.vehicleMarkers(visible = false))
    }

    @Test
    fun unpaidRideAndPenaltyShowOnTheMap() {
        val map = openMap("555000222")
        val page = ridePage(map)
        assertEquals("2002", page.summaryView.text.toString())
        // the ride ended after 29 minutes and cost 3.40
        assertEquals(29 * 60L, page.countDownView.time)
        assertEquals("3.40 GEL", page.titleView.text.toString())
        // The warning is filled in after the page, so its title is waited for before the card is
        // read.
        waitUntil { map.binding.tvCommonWarningTitle.text == "Unpaid penalties" }
        // the shown warning is the card a tap on it reaches
        val warning = map.binding.containerCommonWarnings
        assertEquals(listOf("Unpaid penalties", "Pay your penalties to start a ride."), texts(warning).take(2))
        tapVisible(warning)
        assertEquals(PenaltiesActivity::class.java, follow(map).javaClass)
    }

    @Test
    fun aRideStartedElsewhereShowsUpLive() {
        val map = openMap()
        waitUntil { map.googleMap?.markers?.any { it.title == "9" } == true }
        // The trip starts on the server through the repository, not through the map, so the page
        // can only come from the map's own updates.
        onServer { startTrip("3002", null, null) }
        assertEquals("3002", ridePage(map).summaryView.text.toString())
    }

    /** Location refused for good: the map offers the app's settings, also after a screen's own such dialog came first. */
    @Test
    fun locationRefusedForGoodOffersTheSettings() {
        val (map, rent) = rentByQrCode("1001")
        refuse(rent)
        // The rent screen shows its dialog first, and only then is the map refused.
        waitUntil { rent.shown<RuntimePermissionDeniedDialog>() != null }
        refuse(map)
        val settings = dialog<RuntimePermissionDeniedDialog>(map).requireView()
        assertEquals(listOf("Cancel", "Open settings"), texts(settings))
        tapVisible(settings.findViewById<View>(R.id.btnGoToSettings))
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started(map).action)
    }

    /** The server can't be reached as the map opens: its rides and penalties don't load, and the app stays up. */
    @Test
    fun mapOpensWhileTheServerCannotBeReached() {
        signIn()
        GlobalContext.get().koin.get<SessionPreferences>().wizardCompleted.set(true)
        val intent = mapIntent()
        // Errors that reach the main thread's uncaught handler are collected instead of ending the
        // run, and the handler is put back in finally.
        val crashes = mutableListOf<Throwable>()
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        main.setUncaughtExceptionHandler { _, error -> crashes += error }
        try {
            // The server is stopped only after sign-in and the splash intent, so only the map's
            // own requests fail.
            AppTest.stopServer()
            mapScreen = Robolectric.buildActivity(MapActivity::class.java, intent).setup()
            // One hundred rounds move the app's clock by 5 seconds and real time by about 2
            // seconds, so the failed requests have time to end.
            repeat(100) { passTime(50); Thread.sleep(20) }
            assertEquals(emptyList<Throwable>(), crashes)
        } finally {
            main.uncaughtExceptionHandler = handler
        }
    }
}
