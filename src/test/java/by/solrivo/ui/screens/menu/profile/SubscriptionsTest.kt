/*
 * Covers buying a subscription from the profile. openBuySubscription reaches the loaded buy
 * screen, and buyFirst picks the first row of each list, pressing payButton after each pick, then
 * confirms the ConfirmDialog. For the default user the purchase lands in MySubscriptionsFragment,
 * while the second seeded user's card is declined with an ErrorMessageDialog. A separate class
 * deletes the payment method first and expects the no-cards dialog to send the user back.
 */
package by.solrivo.ui.screens.menu.profile

import app.data.repository.PaymentRepository
import app.ui.binding.OrderFormBindingBase
import app.ui.binding.RecyclerPanelBinding
import app.ui.binding.SectionListBindingBase
import app.ui.binding.SubscriptionBinding
import app.ui.dialog.ConfirmDialog
import app.ui.dialog.ErrorMessageDialog
import app.ui.dialog.MessageDialog
import by.solrivo.ui.screens.menu.profile.profileMenu.subscriptions.MySubscriptionsFragment
import by.solrivo.ui.screens.menu.profile.profileMenu.subscriptions.subscriptionsByType.SubscriptionsByTypeFragment
import kotlinx.coroutines.runBlocking
import org.gotrend.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext

/** J28: buy a subscription and see it among my subscriptions. */
class SubscriptionsTest : ProfileAppTest() {

    /** Picks the first city, vehicle type and duration, then confirms the purchase. */
    private fun ProfileActivity.buyFirst(buy: OrderFormBindingBase) {
        // payButton is pressed after every pick, so the lists are visited in the order the form
        // asks for them; each time the button must be enabled before it is tapped.
        for (list in listOf(buy.rvCities, buy.rvVehicleTypes, buy.rvDurations)) {
            tapRow(list, 0)
            waitUntil { buy.payButton.isEnabled }
            tapVisible(buy.payButton)
        }
        tapVisible(waitForDialog(ConfirmDialog::class.java).requireView().findViewById(R.id.btnOk))
    }

    @Test
    fun boughtSubscriptionIsListed() {
        val profile = openProfile()
        profile.buyFirst(profile.openBuySubscription())
        // Once the purchase is confirmed, the app returns to the list of the user's subscriptions.
        waitUntil { profile.screen is MySubscriptionsFragment }
        val listed = bindingOf<SectionListBindingBase>(profile.screen).rvMySubscriptions
        waitUntil { listed.childCount == 1 }
        // The single row's subscriptionPrice view shows the name of the first city picked.
        assertEquals("Tbilisi", bindingOf<SubscriptionBinding>(listed.getChildAt(0)).subscriptionPrice.text.toString())
    }

    @Test
    fun declinedCardIsReported() {
        val profile = openProfile("555000222")
        profile.buyFirst(profile.openBuySubscription())
        // The second seeded user's card is declined, so the purchase ends in an error dialog
        // rather than the list.
        val error = profile.waitForDialog(ErrorMessageDialog::class.java)
        assertEquals(profile.getString(R.string.error_message_charge_failed), error.requireView().text(R.id.tvMessage))
    }
}

/** J28 without a payment card: the buy screen says a card is needed and goes back. */
class SubscriptionWithoutCardTest : ProfileAppTest() {

    @Test
    fun buyingNeedsACard() {
        val profile = openProfile()
        // Payment method 1 is deleted through the app's own repository before the buy screen
        // loads, so the screen finds no card; runBlocking waits for the deletion to finish.
        runBlocking { GlobalContext.get().koin.get<PaymentRepository>().deletePaymentMethod(1) }
        profile.openBuySubscription()
        val dialog = profile.waitForDialog(MessageDialog::class.java)
        assertEquals(profile.getString(R.string.subscription_no_cards_error_dialog_body), dialog.requireView().text(R.id.tvMessage))
        tapVisible(dialog.requireView().findViewById(R.id.btnOk))
        // OK on the no-cards dialog returns to the subscription types list.
        waitUntil { profile.screen is SubscriptionsByTypeFragment }
    }
}
