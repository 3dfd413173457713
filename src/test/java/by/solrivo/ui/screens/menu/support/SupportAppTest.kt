/*
 * Base class of the support tests. Its helpers reach screens through the side menu, keep the main
 * looper's clock moving, read error dialogs, seed complaints through the app's repository and fake
 * a gallery app. A @Before restarts the server so every test starts from the seeded data, with a
 * fixed response latency. waitRunning is the wait to use whenever the app sends repeated requests,
 * because it advances the clock. installGallery must run before the app starts an image pick, and
 * pickImage answers that pick afterwards.
 */
package by.solrivo.ui.screens.menu.support

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.data.repository.ReportRepository
import app.ui.dialog.ErrorMessageDialog
import by.solrivo.domain.models.ReportModel
import by.solrivo.ui.screens.ListsAppTest
import kotlinx.coroutines.runBlocking
import org.gotrend.R
import org.junit.Before
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Helpers of the support, report and cooperation tests: reaching the screens, the app's clock, picking images. */
abstract class SupportAppTest : ListsAppTest() {

    /**
     * Each test starts on a server as seeded (complaints and their chats don't carry over from one test to the next),
     * which answers as over a network: after the app has handled what a tap posts on the spot.
     */
    @Before
    fun seededServer() {
        stopServer()
        startServer()
        // The latency is set again after each restart, so every test sees the same delay.
        server.setLatency(Duration.ofMillis(40))
    }

    /** Signs in and opens Support from the map's side menu: the FAQ. */
    fun openSupport(): SupportActivity {
        signIn()
        return openFromMenu(R.string.support) as SupportActivity
    }

    /** Opens the map's side menu and taps its row titled [title], scrolled to; returns the screen it opens. */
    fun openFromMenu(title: Int): Activity {
        val menu = openMenu()
        val items = menu.getBinding().itemsList
        // The menu's items load asynchronously, so the test waits, with the clock running, for an
        // item carrying the title.
        waitRunning { menu.adapter.value.items.any { it.nameRes == title } }
        val position = menu.adapter.value.items.indexOfFirst { it.nameRes == title }
        // The row may be off screen; findViewHolderForAdapterPosition returns null until the
        // scroll has laid it out.
        items.scrollToPosition(position)
        waitRunning { items.findViewHolderForAdapterPosition(position) != null }
        tap(items.findViewHolderForAdapterPosition(position)!!.itemView)
        // follow returns the activity that the row's tap started.
        return follow(menu)
    }

    /** The fragment the nav host [host] of [activity] shows now. */
    fun screen(activity: Activity, host: Int): Fragment? =
        (activity as FragmentActivity).supportFragmentManager.findFragmentById(host)!!.childFragmentManager.primaryNavigationFragment

    /** Taps [view] as a user does (tapVisible): the app handles the tap and what it posts on the spot. */
    fun tap(view: View) = tapVisible(view)

    /**
     * As waitUntil, with the app's clock running as a device's: each round lets 100 ms pass on the main looper. (The
     * app's HTTP client drops a request to the URL it asked within the last 20 ms of its clock, which a clock standing
     * still makes of every request that follows another.)
     */
    fun waitRunning(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        // The timeout is wall-clock time, while the app's clock advances 100 ms per round. With
        // the default 10_000 ms and a 5 ms sleep per round, that is at most about 2000 rounds, or
        // roughly 200 s of app time.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The condition is checked after idling and before the timeout check, so a condition
            // met in the last round still passes.
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
        }
    }

    /** The message of the error dialog shown over [fragment], once one is shown; then taps its OK. */
    fun errorShown(fragment: Fragment): String {
        // A local function so that each wait looks up the fragments again; only a dialog that has
        // a view counts as shown.
        fun dialog() = fragment.parentFragmentManager.fragments.firstOrNull { it is ErrorMessageDialog && it.view != null }
        waitRunning { dialog() != null }
        val view = dialog()!!.requireView()
        val message = view.findViewById<TextView>(R.id.tvMessage)!!.text.toString()
        tap(view.findViewById(R.id.btnOk)!!)
        // Waiting until the dialog is gone keeps a later errorShown from returning this same
        // dialog.
        waitRunning { dialog() == null }
        return message
    }

    /** A complaint of the signed-in user, sent through the app's report repository (as the report screen sends it). */
    fun complain(report: ReportModel = ReportModel(address = "Rustaveli Ave 12", categoryId = 2, imageIds = listOf(1L))) =
        runBlocking { GlobalContext.get().koin.get<ReportRepository>().sendReport(report) }

    /** The device has a gallery app to pick images from. */
    fun installGallery() {
        val app = RuntimeEnvironment.getApplication()
        val gallery = ComponentName("org.example.gallery", "org.example.gallery.PickActivity")
        // addActivityIfNotPresent lets installGallery be called more than once without adding the
        // activity twice.
        shadowOf(app.packageManager).addActivityIfNotPresent(gallery)
        shadowOf(app.packageManager).addIntentFilterForActivity(gallery, IntentFilter(Intent.ACTION_PICK).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            // Android adds CATEGORY_DEFAULT when it resolves an implicit startActivity, so the
            // filter needs it, along with the content scheme, to match the app's pick.
            addDataScheme("content")
        })
    }

    /** Answers the image pick [activity] started with [image], as the gallery does. */
    fun pickImage(activity: Activity, image: File) {
        val pick = shadowOf(activity).nextStartedActivityForResult
        // Fails with a message if the activity's last start for result was not an image pick.
        check(pick.intent.action == Intent.ACTION_PICK) { "no image pick started" }
        // The picked image comes back as a file URI in the result's data, as from a gallery.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        // Idling the main looper runs the app's handling of the result before the test goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A photo on the device. */
    fun photo(): File = File(RuntimeEnvironment.getApplication().cacheDir, "photo.jpg").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
}
