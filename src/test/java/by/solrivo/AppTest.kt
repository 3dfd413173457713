package by.solrivo

import android.os.Looper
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
