/*
 * Covers penalties reached from a ride's details in the history. Tests set up server state through
 * api calls, such as renting and force-finishing a ride to create a penalty, or deleting cards.
 * They then open the penalties activity with openPenalties and the first penalty with openPenalty,
 * and check both the screen texts and the server's unpaid list. Errors are read from Robolectric's
 * latest dialog through its texts. The server restarts before each test because one test deletes a
 * user's cards.
 */
package by.solrivo.ui.screens.penalties

import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.binding.HistoryBinding
import app.ui.binding.PenaltiesBinding
import app.ui.binding.PenaltyFooterBindingImpl
import app.ui.binding.PenaltyItemBinding2
import app.ui.binding.RideDetailsBinding
import by.solrivo.AppTest
import by.solrivo.ui.screens.ListsAppTest
import by.solrivo.ui.screens.menu.history.details.HistoryDetailsFragment
import by.solrivo.ui.screens.menu.history.list.HistoryListFragment
import by.solrivo.ui.screens.penalties.details.PenaltiesDetailsFragment
import by.solrivo.ui.screens.penalties.list.PenaltiesListFragment
import org.gotrend.R
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date

class PenaltiesTest : ListsAppTest() {

    /** Each test starts from the seeded server: one takes the cards of a user away. */
    @Before
    fun seededServer() {
        AppTest.stopServer()
        AppTest.startServer()
    }

    /** Opens the penalties of the last ride from its details in the ride history. */
    private fun openPenalties(): Activity {
        // The first row of the history list is the ride whose penalties are checked.
        val history = openEntry(openMenu(), R.string.my_trips)
        tapVisible(rows(shown<HistoryListFragment, HistoryBinding>(history, R.id.historyNavHostFragment).rvHistoryList)[0])
        val ride = shown<HistoryDetailsFragment, RideDetailsBinding>(history, R.id.historyNavHostFragment)
        // The details fill in after loading, so waiting for the bike number makes sure
        // penaltyContainer belongs to the loaded ride.
        waitUntil { ride.bikeNumberText.text.isNotEmpty() }
        tapVisible(ride.penaltyContainer)
        // follow returns the penalties activity that penaltyContainer started.
        return follow(history)
    }

    private fun openPenalty(penalties: Activity): PenaltyFooterBindingImpl {
        tapVisible(rows(shown<PenaltiesListFragment, PenaltiesBinding>(penalties, R.id.penaltiesNavHostFragment).rvPenaltiesList)[0])
        return shown<PenaltiesDetailsFragment, PenaltyFooterBindingImpl>(penalties, R.id.penaltiesNavHostFragment)
    }

    @Test
    fun paysAPenaltyOfARideAndShowsItPaid() {
        signIn()
        // Renting bike 1001 returns the new ride, whose id the following calls use.
        val ride = (api("bikes/1001/rent", "POST", """{"latitude":41.72,"longitude":44.77}""") as JSONObject).getLong("id")
        // Force-finishing the ride at this point creates a penalty, and its comment reappears
        // among the penalty's texts below.
        api("rides/$ride/finish/force", "POST", """{"latitude":41.7155,"longitude":44.782,"comment":"The app froze"}""")
        // The id of the ride's first penalty is what the screen shows as the penalty number.
        val id = (api("rides/$ride/penalties") as JSONArray).getJSONObject(0).getLong("id")
        val penalties = openPenalties()
        val penalty = openPenalty(penalties)
        // The texts are listed in screen order; the empty string comes from a text view that has
        // no text for this penalty.
        assertEquals(listOf("Penalty No. $id", "Parking outside the zone", "The ride was finished outside a parking zone.",
            "The app froze", "10.0 GEL", "", "Pay"), texts(penalty.root))

        // Pay is tapped only once a payment method is selected.
        waitUntil { penalty.penalty!!.selectedPaymentMethod.value != null }
        tapVisible(penalty.payButton)
        val list = shown<PenaltiesListFragment, PenaltiesBinding>(penalties, R.id.penaltiesNavHostFragment)
        // Once the list shows the penalty as paid, its statusIcon is no longer visible.
        waitUntil { DataBindingUtil.getBinding<PenaltyItemBinding2>(rows(list.rvPenaltiesList)[0])!!.statusIcon.visibility != View.VISIBLE }
        assertEquals(0, (api("penalties/my/unpaid") as JSONArray).length())

        val paid = openPenalty(penalties)
        // A paid penalty keeps its pay button disabled and shows Paid as its last text.
        assertFalse(paid.payButton.isEnabled)
        assertEquals(listOf("10.0 GEL", "Paid"), texts(paid.root).takeLast(2))
    }

    @Test
    fun withNoCardThePenaltyAsksForOne() {
        signIn("555000222")
        // The second seeded user loses both cards, so no payment method is left.
        api("paymentMethods/2", "DELETE")
        api("paymentMethods/3", "DELETE")
        val penalties = openPenalties()
        openPenalty(penalties)
        // The latest dialog can change while the screen loads, so only one whose texts include
        // Error counts.
        waitUntil { ShadowDialog.getLatestDialog()?.let { "Error" in texts(it.window!!.decorView) } == true }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals(listOf("Error", "Add a payment card to pay penalties."), texts(dialog).take(2))
        tapVisible(dialog.findViewById(R.id.btnOk))
        // After OK, the penalties list is shown again.
        shown<PenaltiesListFragment, PenaltiesBinding>(penalties, R.id.penaltiesNavHostFragment)
    }

    @Test
    fun aDeclinedCardLeavesThePenaltyUnpaid() {
        signIn("555000222")
        val penalties = openPenalties()
        val list = shown<PenaltiesListFragment, PenaltiesBinding>(penalties, R.id.penaltiesNavHostFragment)
        // The seeded penalty's creation instant is formatted with dd.MM.yyyy in the default time
        // zone, as the row formats it, so the expected text matches in any zone.
        val created = SimpleDateFormat("dd.MM.yyyy").format(Date.from(Instant.parse("2026-12-05T18:59:00Z")))
        assertEquals(listOf("Parking outside the zone", "No. 1, $created", "10.0 GEL"), texts(rows(list.rvPenaltiesList).single()))
        val penalty = openPenalty(penalties)
        waitUntil { penalty.penalty!!.selectedPaymentMethod.value != null }
        tapVisible(penalty.payButton)
        waitUntil { ShadowDialog.getLatestDialog()?.let { "Error" in texts(it.window!!.decorView) } == true }
        assertEquals(listOf("Error", "The charge failed."), texts(ShadowDialog.getLatestDialog().window!!.decorView).take(2))
        // After the decline, the server still lists the one penalty as unpaid.
        assertEquals(1, (api("penalties/my/unpaid") as JSONArray).length())
    }
}
