/*
 * Drives the payment cards screen opened from the profile. Tapping a card makes it the server's
 * default, and a swiped row's delete control removes its card on the server. The add button opens
 * the bank's card page; its redirects are replayed until the list comes back with the new card.
 */
package by.solrivo.ui.screens.wallet

import app.ui.binding.PaymentCardsBinding
import by.solrivo.ui.screens.menu.profile.profileMenu.paymentCards.PaymentCardsFragment
import by.solrivo.ui.screens.payment.bankofgeorgia.BankOfGeorgiaPaymentFragment
import org.gotrend.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J20 (payment cards: list, set default, delete, add) and J21 (Bank of Georgia card page). */
class PaymentCardsTest : MoneyAppTest() {

    @Suppress("UNCHECKED_CAST")
    private fun cardsOnServer(phone: String) = server.user(phone)!!["cards"] as List<Map<String, Any>>

    private fun PaymentCardsFragment.rows() = (binding as PaymentCardsBinding).rvPaymentCards

    @Test
    fun tappedCardBecomesDefault() {
        val profile = openPaymentCards("555000222")
        val cards = profile.screen(R.id.profileNavHostFragment) as PaymentCardsFragment
        waitUntil { cards.rows().adapter!!.itemCount == 2 }
        // Each row's masked number is its one text holding asterisks.
        assertEquals(listOf("Mastercard 522222******2222", "Visa 411111******3333"),
            (0..1).map { i -> texts(row(cards.rows(), i)).first { it.contains("**") } })

        tapRow(cards.rows(), 1)
        waitUntil { ShadowToast.getTextOfLatestToast() == profile.getString(R.string.card_list_default_dialog_message) }
        // Server order matches the rows: only the tapped Visa card now carries the default flag.
        assertEquals(listOf(false, true), cardsOnServer("555000222").map { it["default"] })
    }

    @Test
    fun swipedCardIsDeleted() {
        val profile = openPaymentCards("555000222")
        val cards = profile.screen(R.id.profileNavHostFragment) as PaymentCardsFragment
        swipeLeft(row(cards.rows(), 0))
        // The delete control is the background the swipe uncovers.
        tapVisible(row(cards.rows(), 0).findViewById(R.id.vDeleteBackground))
        waitUntil { cards.rows().adapter!!.itemCount == 1 }
        // Only card 3, the second row, remains.
        assertEquals(listOf(3), cardsOnServer("555000222").map { it["id"] })
    }

    @Test
    fun addedCardIsBoundOnBankPage() {
        val profile = openPaymentCards()
        val cards = profile.screen(R.id.profileNavHostFragment) as PaymentCardsFragment
        waitUntil { cards.rows().adapter!!.itemCount == 1 }
        tapVisible((cards.binding as PaymentCardsBinding).addButton)
        waitUntil { profile.screen(R.id.profileNavHostFragment) is BankOfGeorgiaPaymentFragment }
        val page = (profile.screen(R.id.profileNavHostFragment) as BankOfGeorgiaPaymentFragment).binding.bogWebView
        // The page must load the server's bank path with JavaScript on.
        assertTrue(shadowOf(page).lastLoadedUrl.contains("/pay/bankofgeorgia/"))
        assertTrue(page.settings.javaScriptEnabled)

        // Replaying the redirects lets the app's WebViewClient see the final address and leave the
        // page.
        browse(page)
        waitUntil { profile.screen(R.id.profileNavHostFragment) is PaymentCardsFragment }
        assertEquals(2, cardsOnServer("555123456").size)
        val shown = profile.screen(R.id.profileNavHostFragment) as PaymentCardsFragment
        waitUntil { shown.rows().adapter!!.itemCount == 2 }
    }
}
