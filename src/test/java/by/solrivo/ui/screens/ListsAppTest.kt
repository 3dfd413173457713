/*
 * Shared steps for tests of the screens that the side menu reaches. openMap marks the wizard done
 * in SessionPreferences before startApp, so the launch lands on the map. openMenu taps the profile
 * area, and openEntry finds a menu row by its string resource. shown, rows and texts read a screen
 * only after waiting for it to be ready. api calls the server directly with the token the app
 * stores, so a test can set up or check server state beside the UI.
 */
package by.solrivo.ui.screens

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.remote.api.ProfileStorage
import app.settings.SessionPreferences
import by.solrivo.AppTest
import by.solrivo.ui.screens.map.MapActivity
import by.solrivo.ui.screens.menu.MenuActivity
import org.gotrend.R
import org.json.JSONArray
import org.json.JSONObject
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/**
 * Helpers of the list screens' tests (history, penalties, promotions, events): reaching them and reading them. They
 * run on a phone-sized screen (Robolectric's default one leaves the side menu room for about one row).
 */
@Config(qualifiers = "w411dp-h891dp")
abstract class ListsAppTest : AppTest() {

    /** Starts the app of a signed-in user: the map, the wizard being done. */
    fun openMap(): MapActivity {
        // The flag is set before startApp, so the launch already sees the wizard as done.
        GlobalContext.get().koin.get<SessionPreferences>().wizardCompleted.set(true)
        return startApp() as MapActivity
    }

    /** Opens the side menu from the map. */
    fun openMenu(): MenuActivity {
        val map = openMap()
        tapVisible(map.findViewById(R.id.profileClickHandlerTop))
        return follow(map) as MenuActivity
    }

    /** Taps the menu row titled [title] (scrolled to, as the list may show only a few rows) and returns the screen it opens. */
    fun openEntry(menu: MenuActivity, title: Int): Activity {
        val items = menu.findViewById<RecyclerView>(R.id.rvMenu)
        // The menu adapter fills in later, so the position is looked up only after an item with
        // this title exists. Before that, indexOfFirst would give -1.
        waitUntil { menu.adapter.value.items.any { it.nameRes == title } }
        val position = menu.adapter.value.items.indexOfFirst { it.nameRes == title }
        // RecyclerView binds only the rows near its viewport, so the row is scrolled to and then
        // waited for until its view holder is bound.
        items.scrollToPosition(position)
        waitUntil { items.findViewHolderForAdapterPosition(position) != null }
        val row = items.findViewHolderForAdapterPosition(position)!!.itemView
        tapVisible(row)
        return follow(menu)
    }

    /** Waits for the nav host [host] of [activity] to show a fragment of type [F], and returns the binding of its view. */
    inline fun <reified F : Fragment, T : ViewDataBinding> shown(activity: Activity, host: Int): T {
        var fragment: Fragment? = null
        waitUntil {
            // The nav host is found by its id, and the screen shown inside it is the primary
            // navigation fragment of the host's child manager, which changes as navigation moves.
            fragment = (activity as FragmentActivity).supportFragmentManager.findFragmentById(host)!!
                .childFragmentManager.primaryNavigationFragment
            // The view has to exist as well, because the binding is read back from the fragment's
            // view.
            fragment is F && fragment!!.view != null
        }
        // getBinding gives null for a view that was not inflated through data binding, and !!
        // turns that into a failure.
        return DataBindingUtil.getBinding(fragment!!.requireView())!!
    }

    /** The rows [list] shows, once it shows any. */
    fun rows(list: RecyclerView): List<View> {
        // Only attached children are returned, so when rows are scrolled off the list is shorter
        // than the adapter's item count.
        waitUntil { list.childCount > 0 }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The texts a user sees in [view]: those of its visible text views, in layout order. */
    fun texts(view: View): List<String> = when {
        // A hidden view hides its children, so the walk stops here. An empty TextView still gives
        // an empty string.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Calls the stand-in server as the signed-in user (with the token the app holds) and returns the JSON it answers. */
    fun api(path: String, method: String = "GET", body: String? = null): Any? {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        // The refresh token goes into Authorization as it is, with no scheme in front of it.
        connection.setRequestProperty("Authorization", GlobalContext.get().koin.get<ProfileStorage>().refreshToken)
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        // HttpURLConnection throws on reading inputStream for an error status, so a failing call
        // fails the test.
        val text = connection.inputStream.bufferedReader().readText().trim()
        // Only a body that opens with [ or { is parsed. An empty body or plain text gives null.
        return if (text.startsWith("[")) JSONArray(text) else if (text.startsWith("{")) JSONObject(text) else null
    }
}
