package by.solrivo

import android.app.Activity
import android.content.Intent
import android.os.Looper
import by.solrivo.ui.screens.splash.SplashActivity
import org.robolectric.Robolectric
import app.data.repository.ProfileRepository
import by.solrivo.domain.models.PhoneNumber
import by.solrivo.domain.models.RegistrationResult
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/**
 * Base of the app's Robolectric tests: one stand-in backend per test class on 127.0.0.1, and the app's
 * server settings pointed at it. Koin is stopped after each test, as every test starts a new App.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    @After
    fun stopApp() {
        stopKoin()
    }

    /**
     * Logs in as the app does after the SMS code is confirmed (J1): the app's own ProfileRepository asks for the
     * code, confirms it and stores the token and profile. The seeded users are +995 555123456 (a card and money)
     * and +995 555000222 (an unpaid ride and a penalty).
     */
    fun signIn(localPhone: String = "555123456", phoneCode: String = "+995"): RegistrationResult {
        val repository = GlobalContext.get().koin.get<ProfileRepository>()
        val number = PhoneNumber(phoneCode, localPhone)
        return runBlocking {
            repository.getSmsValidInfo(number)
            repository.register(server.smsCode(localPhone), number)
        }
    }

    /** Starts the app as the launcher does and returns the screen the splash opens. */
    fun startApp(): Activity = follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get())

    /** Waits for [from] to start an activity, then starts that one as Android would and returns it. */
    fun follow(from: Activity): Activity {
        var intent: Intent? = null
        waitUntil { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        val type = Class.forName(intent!!.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Runs the main looper until [condition] holds; the app's calls to the server finish on other threads. */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    companion object {
        lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = BackendServer().start()
            val root = "http://127.0.0.1:${server.httpPort()}/"
            System.setProperty("app.url.api", server.baseUrl())
            System.setProperty("app.url.socket", server.socketUrl())
            for (key in listOf("stripe", "terms", "polconf", "agreement", "portal")) {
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
