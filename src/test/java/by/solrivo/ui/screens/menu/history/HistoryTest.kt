/*
 * Checks the trip history list and the ride details it opens: an empty list, an unpaid ride, and a
 * paused ride paid from the balance. The second test builds its ride through the server API. It
 * pauses, resumes and finishes the ride while moving the server clock on, then works out the
 * expected seconds from the times the server sends back.
 */
package by.solrivo.ui.screens.menu.history

import android.view.View
import app.ui.binding.HistoryBinding
import app.ui.binding.RideDetailsBinding
import by.solrivo.ui.screens.ListsAppTest
import by.solrivo.ui.screens.menu.history.details.HistoryDetailsFragment
import by.solrivo.ui.screens.menu.history.list.HistoryListFragment
import org.gotrend.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Date

class HistoryTest : ListsAppTest() {

    /**
     * Formats in the device's zone and locale, so the expected day matches what the details page
     * shows.
     */
    private fun day(iso: String) = SimpleDateFormat("dd MMMM yyyy").format(Date.from(Instant.parse(iso)))

    @Test
    fun showsFinishedRidesAndTheDetailsOfOne() {
        // a user with no rides reads that the list is empty
        signIn("555000333")
        // A user with no rides sees only tvEmpty.
        val empty = shown<HistoryListFragment, HistoryBinding>(openEntry(openMenu(), R.string.my_trips), R.id.historyNavHostFragment)
        waitUntil { visible(empty.tvEmpty) }
        assertEquals("You have no trips yet.", empty.tvEmpty.text.toString())
        // Signing in again switches the user, and the menu and history are opened anew for the new
        // one.
        signIn("555000222")
        val history = openEntry(openMenu(), R.string.my_trips)
        val list = shown<HistoryListFragment, HistoryBinding>(history, R.id.historyNavHostFragment)
        val ride = rows(list.rvHistoryList).single()
        // the list reads the start time's date as the server writes it (in any time zone), the details in the device's
        assertEquals(listOf("05 December 2026", "3.40 GEL"), texts(ride))

        tapVisible(ride)
        val details = shown<HistoryDetailsFragment, RideDetailsBinding>(history, R.id.historyNavHostFragment)
        // The details load asynchronously, and the vehicle number marks their arrival.
        waitUntil { details.bikeNumberText.text == "2002" }
        assertEquals("5.10 km", details.distanceText.text.toString())
        // the app reads the ride's calories as calories and shows thousands of them (the stand-in sends 153)
        assertEquals("0.2 kcal", details.caloriesText.text.toString())
        assertEquals("0.61 g CO2", details.co2Text.text.toString())
        // The duration text has a space on each side.
        assertEquals(" 29 minutes ", details.durationText.text.toString())
        assertEquals(day("2026-12-05T18:59:00Z"), details.pauseTimeText.text.toString())
        assertEquals("Unlock 0.50 GEL, ride 0.10 GEL per 1 minute, pause 0.05 GEL per 1 minute", details.priceText.text.toString())
        // the ride is not paid: its notice shows, and the amount due as the card's part
        assertEquals(View.VISIBLE, details.subscriptionNotice.visibility)
        // cashPaidText shows one decimal place, unlike the list's 3.40.
        assertEquals("3.4 GEL", details.cashPaidText.text.toString())
        // Only the cash part shows for this ride.
        assertEquals(listOf(View.GONE, View.GONE, View.GONE, View.VISIBLE),
            listOf(details.pauseText, details.giftContainer, details.balanceContainer, details.cashContainer).map { it.visibility })
    }

    @Test
    fun formatsHoursSecondsPausesAndWhatPaidTheRide() {
        signIn()
        // The rent call returns the new ride, and its id drives the calls below.
        val ride = (api("bikes/1001/rent", "POST", """{"latitude":41.72,"longitude":44.77}""") as JSONObject).getLong("id")
        api("rides/$ride/pause", "POST")
        // 125 s of pause would read as 2 minutes 5 seconds if no other time passed, so the check
        // below uses pause − 120 for the seconds.
        server.advanceClock(Duration.ofSeconds(125))
        api("rides/$ride/pause/resume", "POST")
        // 3630 s more makes one hour and half a minute of riding, plus whatever time the calls
        // take.
        server.advanceClock(Duration.ofSeconds(3630))
        val done = api("rides/$ride/finish", "POST") as JSONObject
        // the server's clock also runs on while the calls are made: the seconds come from the times it sends (the
        // app reads them to the second)
        val pause = done.getInt("totalPauseDurationSec")
        // Truncating to whole seconds matches how the app reads the times. ridden is end − start −
        // pause.
        val (start, end) = listOf("startTime", "endTime").map { Instant.parse(done.getString(it)).truncatedTo(ChronoUnit.SECONDS) }
        val ridden = Duration.between(start, end).minusSeconds(pause.toLong())

        val history = openEntry(openMenu(), R.string.my_trips)
        tapVisible(rows(shown<HistoryListFragment, HistoryBinding>(history, R.id.historyNavHostFragment).rvHistoryList)[0])
        val details = shown<HistoryDetailsFragment, RideDetailsBinding>(history, R.id.historyNavHostFragment)
        waitUntil { details.bikeNumberText.text == "1001" }
        // 3600 s make the hour and 0 minutes, and the rest comes from ridden.seconds % 60: for
        // example, 30 s when ridden is 3630 s.
        assertEquals("1 hour 0 minutes ${ridden.seconds % 60} seconds", details.durationText.text.toString())
        assertEquals("Pause: 2 minutes ${pause - 120} seconds", details.pauseText.text.toString())
        assertEquals("19.6 GEL", details.balancePaidText.text.toString())
        // The whole cost is taken from the balance, so only balanceContainer shows.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE, View.GONE),
            listOf(details.balanceContainer, details.giftContainer, details.cashContainer, details.subscriptionNotice).map { it.visibility })
    }
}
