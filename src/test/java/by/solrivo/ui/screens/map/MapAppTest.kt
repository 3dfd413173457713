/*
 * Base for the map tests. Each test gets a freshly restarted server, signs in, marks the wizard
 * done and builds MapActivity from the intent that SplashActivity starts. openMap can also rent a
 * vehicle: an online one through the UI (scan, QR code, rent confirmation) after the map is
 * visible, an offline one through VehicleRepository before the map is built. The ride lands in
 * ride and, when it is in reach, the vehicle's lock in lock. mapScreen keeps the activity
 * controller, so the rent helpers and closeMap can drive the map's lifecycle by hand.
 */
package by.solrivo.ui.screens.map

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import app.data.repository.VehicleRepository
import app.ride.light.RideFragment
import app.settings.SessionPreferences
import app.ui.binding.RideBinding
import by.solrivo.AppTest
import by.solrivo.domain.models.RideModel
import by.solrivo.ui.screens.rent.confirmRent
import by.solrivo.ui.screens.scan.rentScreen
import by.solrivo.ui.screens.scan.scanQrCode
import by.solrivo.ui.screens.scan.tapScan
import by.solrivo.ui.screens.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import lock.VehicleLock
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The map's tests start signed in, past the wizard (the flag WizardActivity sets at its end), on the map, with the
 * phone's Bluetooth on.
 */
abstract class MapAppTest : AppTest() {

    /**
     * Set only when openMap rents a vehicle, so reading it in a test that rented none throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ride: RideModel
    /**
     * Set only when a vehicle is rented with lockInReach left true.
     */
    lateinit var lock: VehicleLock
    /**
     * Kept by the test so that pause, stop, restart and resume can be driven by hand.
     */
    lateinit var mapScreen: ActivityController<MapActivity>

    /** Each test starts from the seeded server: rides and reservations of an earlier test would stay on the class's. */
    @Before
    fun seededServer() {
        AppTest.stopServer()
        AppTest.startServer()
    }

    /** The map is closed after each test, so the timers of its ride pages end with it. */
    @After
    fun closeMap() {
        // A test that never opened the map leaves this uninitialized, and a map already destroyed
        // is not taken down a second time.
        if (::mapScreen.isInitialized && !mapScreen.get().isDestroyed) mapScreen.pause().stop().destroy()
    }

    /**
     * Signs in and opens the map. With [rideOn] the vehicle is rented as a user does: the map's scan button, its QR
     * code, the rent screen's confirmation; the lock of the vehicle stands at its MAC address ([lockInReach]). The
     * rent screen turns an offline vehicle away: that one is rented through the app's VehicleRepository before the
     * map opens, and the server waits for the app's Bluetooth unlock.
     */
    fun openMap(localPhone: String = "555123456", rideOn: String? = null, lockInReach: Boolean = true): MapActivity {
        signIn(localPhone)
        GlobalContext.get().koin.get<SessionPreferences>().wizardCompleted.set(true)
        // The !! fails the test at once for a vehicle number the server does not know.
        val vehicle = rideOn?.let { server.vehicle(it)!! }
        // With lockInReach false no lock is placed, so nothing answers at the vehicle's MAC.
        if (lockInReach && vehicle != null) lock = VehicleLock.at(vehicle["mac"] as String)
        // The offline rent happens before the map is built, so the map's first request for rides
        // already returns this ride.
        if (vehicle?.get("online") == false) ride = onServer { startTrip(rideOn!!, null, null)!! }
        val intent = mapIntent()
        // The map's view model asks for the rides, then the penalties, when it is made; onResume asks for the
        // penalties again. The app's HTTP client drops a repeat of a request within 20 ms of its clock, so the
        // clock moves on here while the first answers come, as a device's does.
        mapScreen = Robolectric.buildActivity(MapActivity::class.java, intent).create()
        // Fifteen rounds move the app's clock by 300 ms in total and let real time pass by as
        // much. The onResume request therefore falls well outside the 20 ms window of the request
        // made at create.
        repeat(15) { passTime(20); Thread.sleep(20) }
        val map = mapScreen.start().postCreate(null).resume().visible().get()
        // An online vehicle is rented only after the map is visible, because the rent starts from
        // the map's own scan button.
        if (vehicle?.get("online") == true) {
            ride = rentOnTheMap(map, rideOn!!)
        }
        return map
    }

    /** The intent the launcher's splash screen opens the map with, for a user signed in past the wizard. */
    fun mapIntent(): Intent {
        // setup() takes the splash screen through create, start and resume. The map intent it
        // starts is only recorded, never launched.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var intent: Intent? = null
        waitUntil { shadowOf(splash).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /**
     * Rents vehicle [number] from the map as a user does: the map's scan button, its QR code, the rent screen's
     * confirmation. As on a phone, the scanner and then the rent screen cover the map, and go when they are done.
     */
    fun rentOnTheMap(map: MapActivity, number: String): RideModel {
        val scan = tapScan(map).apply { scanQrCode(number) }
        // The scanner now covers the map, so the map is paused and stopped by hand as Android
        // would do it.
        mapScreen.pause().stop()
        val rent = rentScreen(map, scan)
        confirmRent(rent)
        return backOnTheMap(map, scan, rent)
    }

    /** The rent screen closes with its ride, the scanner with it, and the map they covered comes back to the front. */
    fun backOnTheMap(map: MapActivity, scan: Activity, rent: Activity): RideModel {
        // passTime runs inside the condition so that the clock keeps moving while the rent screen
        // works toward finishing.
        waitUntil { passTime(50); rent.isFinishing }
        val android = InstrumentationRegistry.getInstrumentation()
        // These screens are taken down by hand through the instrumentation, the scanner first and
        // then the rent screen.
        for (done in listOf(scan, rent)) android.run { callActivityOnPause(done); callActivityOnStop(done); callActivityOnDestroy(done) }
        // The map is restarted, then given the rent screen's result, then resumed, so the result
        // arrives between restart and resume as Android orders it.
        mapScreen.restart()
        returnResult(map, rent)
        mapScreen.resume().visible()
        // The ride comes from the result intent that the rent screen set before finishing, and !!
        // fails if it set none.
        return shadowOf(rent).resultIntent.getParcelableExtra("EXTRA_RIDE_MODEL")!!
    }

    /** Calls the server through the app's VehicleRepository, off the main thread. */
    fun <T> onServer(call: suspend VehicleRepository.() -> T): T =
        runBlocking(Dispatchers.IO) { GlobalContext.get().koin.get<VehicleRepository>().call() }

    /** The ride page the map shows, once its ride is drawn. */
    fun ridePage(map: MapActivity): RideBinding {
        waitUntil { map.supportFragmentManager.fragments.any { it is RideFragment && it.view != null } }
        val page = map.supportFragmentManager.fragments.filterIsInstance<RideFragment>().first().binding as RideBinding
        // An empty summary means the ride is not bound to the page yet.
        waitUntil { page.summaryView.text.isNotEmpty() }
        return page
    }

    /**
     * The ride page shows just these buttons, once it has drawn its way to them: its motion layout moves to the
     * buttons of its state only as it draws, as a device's screen does.
     */
    fun assertButtons(page: RideBinding, vararg words: String) {
        // Only Buttons that are direct children of the motion layout count, and only while they
        // are shown and have a height, so a button collapsed to zero height is left out.
        val shown = { (0 until page.mlRoot.childCount).map(page.mlRoot::getChildAt).filter { it is Button && it.isShown && it.height > 0 }.map { (it as Button).text.toString() } }
        // The wait may time out without failing, so the assertion after it reports the buttons
        // actually shown.
        runCatching { waitUntil(3_000) { shown() == words.toList() } }
        assertEquals(words.toList(), shown())
    }

    /** The dialog of this type the activity shows now, once it is shown. */
    inline fun <reified T : DialogFragment> dialog(activity: FragmentActivity): T {
        // A dialog fragment that has been added but whose dialog is not showing yet does not
        // count.
        waitUntil { activity.supportFragmentManager.fragments.any { it is T && it.dialog?.isShowing == true } }
        return activity.supportFragmentManager.fragments.filterIsInstance<T>().first()
    }

    /** The next activity [from] starts. */
    fun started(from: android.app.Activity): Intent {
        var intent: Intent? = null
        // nextStartedActivity takes an entry off the shadow's queue, so each call returns a later
        // start.
        waitUntil { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /** The texts a view shows, in order. */
    fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        else -> emptyList()
    }
}
