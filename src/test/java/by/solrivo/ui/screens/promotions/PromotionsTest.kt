/*
 * Checks the promotion details screen against the test server. Each test signs in and opens the
 * side menu's Promotions list, taps the row showing the wanted title, and waits until the details
 * screen shows that title. The first test creates finished rides through the API until a rule's
 * threshold is reached, then collects the bonus and reads the balance back. The second test reads
 * the state of an ended promotion. Progress, markers and button visibility are read from the
 * details binding only after its total progress has loaded.
 */
package by.solrivo.ui.screens.promotions

import android.view.View
import app.ui.binding.PromotionDetailsBinding
import app.ui.binding.PromotionsListBinding
import by.solrivo.ui.screens.ListsAppTest
import by.solrivo.ui.screens.promotions.details.PromotionDetailsFragment
import by.solrivo.ui.screens.promotions.list.PromotionsListFragment
import org.gotrend.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PromotionsTest : ListsAppTest() {

    /** Opens a promotion from the list the side menu's Promotions row opens. */
    private fun openPromotion(title: String): PromotionDetailsBinding {
        val promotions = openEntry(openMenu(), R.string.promotions)
        val list = shown<PromotionsListFragment, PromotionsListBinding>(promotions, R.id.promotionsNavHostFragment)
        // Kotlin's first picks the first row whose texts contain the title. It throws
        // NoSuchElementException if no row matches.
        tapVisible(rows(list.promotionsList).first { title in texts(it) })
        val details = shown<PromotionDetailsFragment, PromotionDetailsBinding>(promotions, R.id.promotionsNavHostFragment)
        // The details binding is found before its data is bound. Waiting for the title means later
        // reads see the chosen promotion and not an earlier state of the screen.
        waitUntil { details.titleText.text == title }
        return details
    }

    @Test
    fun collectsTheBonusOfTheRuleTheRidesReached() {
        signIn()
        // Each pass rents bike 1001 at a fixed point, reads the new ride's id from the JSON reply,
        // and finishes that ride.
        repeat(2) {
            val ride = (api("bikes/1001/rent", "POST", """{"latitude":41.72,"longitude":44.77}""") as JSONObject).getLong("id")
            api("rides/$ride/finish", "POST")
        }
        val promotion = openPromotion("Ride 3 times, get 5 GEL")
        // A total of 10 shows the rule set has loaded. Markers 0, 3, 10 place the reached
        // threshold of 3 between the bar's start and end.
        waitUntil { promotion.progressBar.totalProgress == 10 }
        assertEquals(3, promotion.progressBar.currentProgress)
        assertEquals(listOf(0, 3, 10), promotion.progressBar.markers)
        assertTrue(promotion.actionButton2.isShown && promotion.actionButton2.isEnabled)

        // Collecting must hide the button and show the promo layout. The gift money in the user's
        // balance must then equal the 5 from the rule's title, with zero tolerance.
        tapVisible(promotion.actionButton2)
        waitUntil { promotion.promoLayout.visibility == View.VISIBLE }
        assertEquals(View.GONE, promotion.actionButton2.visibility)
        assertEquals(5.0, (api("users/1/balance") as JSONObject).getDouble("giftMoney"), 0.0)
    }

    @Test
    fun anEndedPromotionOffersNoBonus() {
        signIn()
        val promotion = openPromotion("Coffee with a partner")
        // This promotion's bar has only the start and end markers, 0 and 60. No collect button
        // shows; the status text gives the ended message instead.
        waitUntil { promotion.progressBar.totalProgress == 60 }
        assertEquals(listOf(0, 60), promotion.progressBar.markers)
        assertEquals(View.GONE, promotion.actionButton2.visibility)
        assertEquals("The promotion has ended", promotion.statusText.text.toString())
        assertTrue(promotion.statusText.isShown)
    }
}
