package by.solrivo.ui.screens.map

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.data.repository.VehicleRepository
import app.ride.light.RideFragment
import app.settings.SessionPreferences
import app.ui.binding.RideBinding
import by.solrivo.AppTest
import by.solrivo.domain.models.RideModel
import by.solrivo.ui.screens.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The map's tests start signed in, past the wizard (the flag WizardActivity sets at its end), on the map. */
abstract class MapAppTest : AppTest() {

    lateinit var ride: RideModel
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
        if (::mapScreen.isInitialized && !mapScreen.get().isDestroyed) mapScreen.pause().stop().destroy()
    }

    /** Signs in, rents [rideOn] through the app's VehicleRepository as the rent screen does, and opens the map. */
    fun openMap(localPhone: String = "555123456", rideOn: String? = null): MapActivity {
        signIn(localPhone)
        GlobalContext.get().koin.get<SessionPreferences>().wizardCompleted.set(true)
        rideOn?.let { ride = onServer { startTrip(it, null, null)!! } }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var intent: Intent? = null
        waitUntil { shadowOf(splash).nextStartedActivity?.also { intent = it } != null }
        // The map's view model asks for the rides, then the penalties, when it is made; onResume asks for the
        // penalties again. The app's HTTP client drops a repeat of a request within 20 ms of its clock, so the
        // clock moves on here while the first answers come, as a device's does.
        mapScreen = Robolectric.buildActivity(MapActivity::class.java, intent).create()
        repeat(15) { passTime(20); Thread.sleep(20) }
        return mapScreen.start().postCreate(null).resume().visible().get()
    }

    /** Calls the server through the app's VehicleRepository, off the main thread. */
    fun <T> onServer(call: suspend VehicleRepository.() -> T): T =
        runBlocking(Dispatchers.IO) { GlobalContext.get().koin.get<VehicleRepository>().call() }

    /** The ride page the map shows, once its ride is drawn. */
    fun ridePage(map: MapActivity): RideBinding {
        waitUntil { map.supportFragmentManager.fragments.any { it is RideFragment && it.view != null } }
        val page = map.supportFragmentManager.fragments.filterIsInstance<RideFragment>().first().binding as RideBinding
        waitUntil { page.summaryView.text.isNotEmpty() }
        return page
    }

    /** The dialog of this type the activity shows now, once it is shown. */
    inline fun <reified T : DialogFragment> dialog(activity: FragmentActivity): T {
        waitUntil { activity.supportFragmentManager.fragments.any { it is T && it.dialog?.isShowing == true } }
        return activity.supportFragmentManager.fragments.filterIsInstance<T>().first()
    }

    /** The next activity [from] starts. */
    fun started(from: android.app.Activity): Intent {
        var intent: Intent? = null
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
