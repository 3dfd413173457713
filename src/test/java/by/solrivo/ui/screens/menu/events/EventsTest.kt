/*
 * Checks the events list opened from the map: its rows, marking items read on the server, the
 * details page and the web page of an item with a link. rows and shown come from ListsAppTest. day
 * formats an instant the way the app does, in the device's time zone and locale.
 */
package by.solrivo.ui.screens.menu.events

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import app.events.details.EventDetailsFragment
import app.ui.binding.EventItemBinding
import by.solrivo.ui.screens.ListsAppTest
import by.solrivo.ui.screens.web.EventWebActivity
import by.solrivo.ui.views.LollipopFixedWebView
import org.gotrend.R
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date

class EventsTest : ListsAppTest() {

    /** The map's Events button opens the events. */
    private fun openEvents(): Activity {
        val map = openMap()
        tapVisible(map.findViewById(R.id.eventsButton))
        return follow(map)
    }

    /**
     * SimpleDateFormat uses the default time zone and locale, so the expected day follows the
     * device's settings and not UTC.
     */
    private fun day(iso: String) = SimpleDateFormat("dd MMMM yyyy").format(Date.from(Instant.parse(iso)))

    @Test
    fun showsTheNewsMarksThemReadAndOpensOne() {
        signIn()
        val events = openEvents()
        val list = events.findViewById<RecyclerView>(R.id.rvEventsList)
        // The middle row has no date, only a title and its text.
        assertEquals(listOf(listOf(day("2026-12-01T10:00:00Z"), "E-bikes in Vera"), listOf("Old town closed", "Riding in the old town is forbidden on weekends."),
            listOf(day("2026-12-12T09:00:00Z"), "Ride safe")), rows(list).map { texts(it) })

        // each shown unread item is marked read within 3 to 6 seconds
        passTime(6000)
        // api("news") reads the server's list, and the wait ends when every item has read set.
        waitUntil { (api("news") as JSONArray).let { news -> (0 until news.length()).all { news.getJSONObject(it).getBoolean("read") } } }

        tapVisible(rows(list)[0])
        // shown waits for the details fragment in the events nav host and returns its binding.
        val details = shown<EventDetailsFragment, EventItemBinding>(events, R.id.eventsNavHostFragment)
        assertEquals(listOf("Events", "E-bikes in Vera", day("2026-12-01T10:00:00Z"), "New e-bikes stand in Vera."), texts(details.root).filter { it.isNotEmpty() })
    }

    @Test
    fun aNewsItemWithALinkOpensItsPage() {
        signIn()
        val events = openEvents()
        tapVisible(rows(events.findViewById(R.id.rvEventsList))[2])
        val page = follow(events) as EventWebActivity
        // Robolectric's shadow of the WebView records the last URL given to it.
        assertEquals("https://portal.example/news/ride-safe", shadowOf(page.findViewById<LollipopFixedWebView>(R.id.vWebView)).lastLoadedUrl)
    }
}
