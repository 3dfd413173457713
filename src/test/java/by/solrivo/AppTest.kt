/*
 * Each test class starts one BackendServer before its first test and stops it after the last, with
 * the app's URL properties pointing at it. Before each test the device gets an ID, Bluetooth
 * turned on and bindable lock services. The helpers drive the app the way a user does: signIn goes
 * through the app's own repository, follow and waitUntil run the main looper while the server
 * answers on other threads, and tapVisible sends real touch events and checks which view took
 * them.
 */
package by.solrivo

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import by.solrivo.ui.screens.splash.SplashActivity
import org.robolectric.Robolectric
import app.data.repository.ProfileRepository
import by.solrivo.domain.models.PhoneNumber
import by.solrivo.domain.models.RegistrationResult
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import android.provider.Settings
import by.soltavex.ble.library.service.BikeService
import by.soltavex.ble.library.service.ScooterService
import app.logging.RequestTimestamps
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import java.time.Duration

/**
 * Base of the app's Robolectric tests: one stand-in backend per test class on 127.0.0.1, and the app's
 * server settings pointed at it. Koin is stopped after each test, as every test starts a new App. The screen is a
 * phone's (Robolectric's default one, 320x470 dp, is smaller than phones are).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
abstract class AppTest {

    /** A device has an ANDROID_ID (the app registers its push token under it); Robolectric's has none. */
    @Before
    fun setDeviceId() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5e7a1c0d9b3f4a26")
    }

    /** Binding each of the app's lock services hands back that service's own binder, as Android does (Robolectric's default: null). */
    @Before
    fun bindLockServices() {
        val app = RuntimeEnvironment.getApplication()
        for (type in listOf(BikeService::class.java, ScooterService::class.java)) {
            // setupService creates the service and runs its onCreate, and onBind(null) gives its
            // binder; after this, a bindService call with an Intent for that class connects to
            // that binder.
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, type), ComponentName(app, type), Robolectric.setupService(type).onBind(null))
        }
    }

    /** The phone's Bluetooth is on, as a phone has it (Robolectric's adapter starts off). */
    @Before
    fun bluetoothOn() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
    }

    /** Each test is a new start of the app's process: the interceptor's last request (a static) is forgotten. */
    @Before
    fun forgetLastRequest() {
        // Reset before every test, so a request in this test is never compared with the last
        // request of the test before.
        RequestTimestamps.timestamps = Pair("", 0L)
    }

    @After
    fun stopApp() {
        // Koin refuses to start while a context is already running, so without this the next
        // test's App would fail to start.
        stopKoin()
    }

    /**
     * Logs in as the app does after the SMS code is confirmed (J1): the app's own ProfileRepository asks for the
     * code, confirms it and stores the token and profile. The seeded users are +995 555123456 (a card and money),
     * +995 555000222 (an unpaid ride and a penalty) and +995 555000333 (a card, no money).
     */
    fun signIn(localPhone: String = "555123456", phoneCode: String = "+995"): RegistrationResult {
        // Koin is read when signIn runs, so it must be called after the test's App has started.
        val repository = GlobalContext.get().koin.get<ProfileRepository>()
        val number = PhoneNumber(phoneCode, localPhone)
        return runBlocking {
            repository.getSmsValidInfo(number)
            // The code is read from the server only after getSmsValidInfo has asked for it, and
            // only the local number picks it, not phoneCode.
            repository.register(server.smsCode(localPhone), number)
        }
    }

    /** Starts the app as the launcher does and returns the screen the splash opens. */
    fun startApp(): Activity = follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get())

    /**
     * Waits for [from] to start an activity, then starts that one as Android would and returns it. The system's
     * permission prompts (no app component) are passed over.
     */
    fun follow(from: Activity): Activity {
        var intent: Intent? = null
        // nextStartedActivity removes each intent it returns, so intents with no component are
        // dropped for good, and waiting ends on the first intent that names a class.
        waitUntil { shadowOf(from).nextStartedActivity?.takeIf { it.component != null }?.also { intent = it } != null }
        val type = Class.forName(intent!!.component!!.className).asSubclass(Activity::class.java)
        // The activity is built with the started intent, so the new screen sees its extras.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * A 1x1 bitmap: drawing into it runs every view's draw pass, and the pixels are thrown away.
     */
    private val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))

    /** Runs the main looper until [condition] holds; the app's calls to the server finish on other threads. */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        // The deadline is wall time. Each round idles 25 ms of looper time and sleeps 20 ms, so
        // the default 10 000 ms allows at most 500 rounds and moves the app's clock up to about
        // 12.5 s.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // A little more than a frame of the app's clock passes each round, so frame callbacks (data binding)
            // and short delays run as they would on a device, and a request that follows another to the same URL
            // a round later is past the HTTP client's 20 ms repeat window, as it is on a device.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            // and the screen draws a frame, as a device's does: a motion layout moves to its state only as it
            // draws, and Robolectric draws none
            val windows = WindowManagerGlobal.getInstance()
            for (name in windows.viewRootNames) windows.getRootView(name)?.draw(frame)
            // The condition is checked only after a round, so even one that is already true costs
            // 25 ms of the app's clock.
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            // The real sleep gives the server and the app's network threads time to answer.
            Thread.sleep(20)
        }
    }

    /** Whether a user sees [view]: it is shown, has a width and a height, and its centre is on the screen, not clipped away. */
    fun visible(view: View) = view.isShown && view.width > 0 && view.height > 0 &&
        Rect().let { view.getLocalVisibleRect(it) && it.contains(view.width / 2, view.height / 2) }

    /**
     * Taps [view] as a finger does: only a view that a user sees, at its centre, where the touch goes to whatever the
     * window shows on top there. As a user, it waits a moment for the view to show and be enabled, and scrolls a
     * view that stands below the fold into sight.
     */
    fun tapVisible(view: View) {
        // A timeout here is swallowed, so the check below fails with a clearer message. Only
        // visibility is checked after it, so a view still disabled after 2 s is tapped anyway.
        runCatching {
            waitUntil(2_000) {
                // With immediate set, scrolling parents bring the view's whole rectangle into
                // sight at once instead of animating.
                if (!visible(view)) view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
                visible(view) && view.isEnabled
            }
        }
        check(visible(view)) { "not visible to a user: $view" }
        // These are window coordinates, which the root view's touch events also use, so the tap
        // lands on the view's centre.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Down and up share one time and one point, a tap with no movement.
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
            if (action == MotionEvent.ACTION_DOWN) {
                val took = touchTarget(view.rootView)
                // The tap counts if the view that took it is this view, one of its children, or
                // one of its ancestors; anything else, such as a dialog on top, fails the check.
                check(took.within(view) || view.within(took)) { "$view is covered: $took took the tap" }
            }
        }
        // A view performs its click through a post after ACTION_UP, so the looper is idled to let
        // the click run.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The walk starts at the view itself, so a view counts as within itself.
     */
    private fun View.within(group: View) = generateSequence(this) { it.parent as? View }.any { it === group }

    /** The view a touch going on in [root] went to: down the window's chain of touch targets, as Android dispatches it. */
    private fun touchTarget(root: View): View {
        var at = root
        while (at is ViewGroup) {
            // The private first touch target, read by reflection, is null when no child took the
            // touch, and then this group is the target.
            val target = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }.get(at) ?: break
            // Only each group's first target is followed, which is all a single-finger tap
            // produces.
            at = target.javaClass.getDeclaredField("child").apply { isAccessible = true }.get(target) as View
        }
        return at
    }

    /** The user refuses, for good, the permission [screen] asked the system for last (the system answers it). */
    fun refuse(screen: Activity) = shadowOf(screen).lastRequestedPermission.run {
        // The same request code comes back with every requested permission denied.
        screen.onRequestPermissionsResult(requestCode, requestedPermissions, IntArray(requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
    }

    /** Lets [ms] of the app's clock pass on the main looper: animations end, delayed posts and timeouts run. */
    fun passTime(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Hands the result [finished] set to [caller], which started it for a result, as Android does when it ends. */
    fun returnResult(caller: Activity, finished: Activity) =
        shadowOf(caller).receiveResult(finished.intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)

    companion object {
        // Set once per class by startServer; reading it before then throws.
        lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = BackendServer().start()
            // The plain HTTP root, while the api and socket addresses come from the server itself.
            val root = "http://127.0.0.1:${server.httpPort()}/"
            System.setProperty("app.url.api", server.baseUrl())
            System.setProperty("app.url.socket", server.socketUrl())
            for (key in listOf("stripe", "terms", "polconf", "agreement", "portal")) {
                // Each of the five keys gets the root, the key and a slash, so all of them point
                // at the same server.
                System.setProperty("app.url.$key", root + key + "/")
            }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
        }
    }
}
