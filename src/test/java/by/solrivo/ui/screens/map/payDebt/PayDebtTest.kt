/*
 * Pays an unpaid ride from the map and holds the helpers the debt tests share. openDebt taps Pay
 * on the ride page and returns the PayDebtActivity it starts. payDebtDetail waits for the detail
 * page among the nav host's child fragments, and texts flattens a view tree into its strings for
 * the assertions.
 */
package by.solrivo.ui.screens.map.payDebt

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import by.solrivo.AppTest
import by.solrivo.ui.screens.map.MapActivity
import by.solrivo.ui.screens.map.MapAppTest
import by.solrivo.ui.screens.map.payDebt.payDebtDetail.PayDebtDetailFragment
import by.solrivo.ui.screens.wallet.fragments.recharge.changePaymentDialog.ChangePaymentMethodDialogFragment
import org.gotrend.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PayDebtTest : MapAppTest() {

    @Test
    fun paysUnpaidRideFromMap() {
        val map = openMap("555000222")
        val screen = openDebt(map)
        val detail = payDebtDetail(screen)
        // The page shows the debt of ride 102 and the user's default card.
        assertTrue(texts(detail.requireView()).containsAll(listOf("Debt: 3.40 GEL", "Mastercard 522222******2222")))

        // the default card is swapped for the other one, which pays
        tapVisible(detail.binding.paymentMethodContainer)
        var cards: RecyclerView? = null
        waitUntil {
            // The card dialog lives in the nav host; the wait ends once both cards are laid out as
            // rows.
            cards = screen.navHost().childFragmentManager.fragments.filterIsInstance<ChangePaymentMethodDialogFragment>().firstOrNull()?.view?.findViewById(R.id.rvPaymentCards)
            (cards?.childCount ?: 0) == 2
        }
        // The row is found by its text rather than by its position, since the order of the cards
        // is not asserted.
        tapVisible((0 until 2).map { cards!!.getChildAt(it) }.first { "Visa 411111******3333" in texts(it) })
        waitUntil { "Visa 411111******3333" in texts(detail.requireView()) }
        tapVisible(detail.binding.payButton)
        // A successful payment closes the debt screen.
        waitUntil { screen.isFinishing }
        assertEquals("paid", server.ride(102)!!["status"])
        // the map hears of it and drops the ride from its panel
        waitUntil { map.viewModel.rideItems.value!!.isEmpty() }
    }
}

/** On the map of a user with an unpaid ride, taps its page's Pay: the debt screen it opens. */
fun MapAppTest.openDebt(map: MapActivity): PayDebtActivity {
    // btnPayRides is looked up inside the ride page's root view.
    tapVisible(ridePage(map).root.findViewById<View>(R.id.btnPayRides))
    return follow(map) as PayDebtActivity
}

/** The nav host of the debt screen, whose child fragments are its pages and dialogs. */
fun PayDebtActivity.navHost() = supportFragmentManager.findFragmentById(R.id.payDebtNavHostFragment)!!

/** The debt screen once it is shown with a payment method (or [withMethod] false: none). */
fun AppTest.payDebtDetail(screen: PayDebtActivity, withMethod: Boolean = true): PayDebtDetailFragment {
    var detail: PayDebtDetailFragment? = null
    waitUntil {
        detail = screen.navHost().childFragmentManager.fragments.filterIsInstance<PayDebtDetailFragment>().firstOrNull()
        // The second part compares whether a method is selected with withMethod. For example, with
        // withMethod false the wait ends only on a page with no method selected.
        detail?.view != null && (detail!!.viewModel.selectedPaymentMethod.value != null) == withMethod
    }
    return detail!!
}

/** The texts a view shows, in layout order. */
fun texts(view: View): List<String> = when (view) {
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    is TextView -> listOf(view.text.toString())
    else -> emptyList()
}
