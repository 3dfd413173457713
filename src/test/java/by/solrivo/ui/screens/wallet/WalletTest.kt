/*
 * Walks the wallet against the seeded server. It covers the balance card texts and the auto top-up
 * switch, and topping up through the recharge list and confirm dialog. It also covers a refused
 * card followed by picking another in the bottom sheet, a server-side minimum amount, and a user
 * with no cards adding one on the bank page. Results are checked both on screen and in the
 * server's stored user.
 */
package by.solrivo.ui.screens.wallet

import android.view.View
import app.data.repository.PaymentRepository
import app.menu.MenuEntry
import app.ui.binding.PaymentCardsBindingBase
import app.ui.binding.RechargeListBinding
import app.ui.binding.RideBalanceCardBinding
import app.ui.dialog.ConfirmDialog
import app.ui.dialog.ErrorMessageDialog
import app.ui.dialog.MessageDialog
import by.solrivo.ui.screens.payment.bankofgeorgia.BankOfGeorgiaPaymentFragment
import by.solrivo.ui.screens.wallet.fragments.WalletFragment
import by.solrivo.ui.screens.wallet.fragments.recharge.RechargeFragment
import by.solrivo.ui.screens.wallet.fragments.recharge.changePaymentDialog.ChangePaymentMethodDialogFragment
import kotlinx.coroutines.runBlocking
import org.gotrend.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.koin.core.context.GlobalContext

/** J18 (wallet: balance, auto top-up) and J19 (top up with a saved card, another card, errors). */
class WalletTest : MoneyAppTest() {

    private fun WalletActivity.openRecharge(): RechargeListBinding {
        // The balance card's action button opens the recharge list.
        tapVisible(bindingOf<RideBalanceCardBinding>(screen(R.id.walletNavHostFragment)).actionButton)
        waitUntil { screen(R.id.walletNavHostFragment) is RechargeFragment }
        return bindingOf(screen(R.id.walletNavHostFragment))
    }

    /** Picks the amount in row [index], taps pay and confirms. */
    private fun WalletActivity.pay(recharge: RechargeListBinding, index: Int) {
        tapRow(recharge.rechargeList, index)
        waitUntil { recharge.payButton.isEnabled }
        tapVisible(recharge.payButton)
        // Paying needs the confirm dialog's OK.
        tapVisible(waitForDialog(ConfirmDialog::class.java).requireView().findViewById(R.id.btnOk))
    }

    private fun WalletActivity.errorShown(): String =
        texts(waitForDialog(ErrorMessageDialog::class.java).requireView()).first { it.isNotEmpty() && it != getString(R.string.error) }

    @Test
    fun walletShowsBalanceAndSavesAutoTopUp() {
        val wallet = openWallet()
        val card = bindingOf<RideBalanceCardBinding>(wallet.screen(R.id.walletNavHostFragment))
        // The seeded balance is 25.00 GEL; it loads asynchronously, hence the wait.
        waitUntil { card.balanceText.text.toString() == "25.00 GEL" }
        assertEquals("Minimum balance to start a ride: 1.00 GEL", card.descriptionText.text.toString())
        assertEquals("Auto top-up by 10.00 GEL", card.subtitleText.text.toString())
        assertFalse(card.toggleSwitch.isChecked)

        tapVisible(card.toggleSwitch)
        // Flipping the switch is saved to the server's autoTopUp flag.
        waitUntil { server.user("555123456")!!["autoTopUp"] == true }
    }

    @Test
    fun topUpAddsAmountAndBonus() {
        val wallet = openWallet()
        val recharge = wallet.openRecharge()
        waitUntil { texts(recharge.cardContainer).contains("Visa 411111******1111") }
        assertEquals(listOf("20.00 GEL + 2 bonuses"), texts(row(recharge.rechargeList, 1)))
        // Pay stays disabled until an amount is picked.
        assertFalse(recharge.payButton.isEnabled)

        wallet.pay(recharge, 1)
        val done = wallet.waitForDialog(MessageDialog::class.java)
        assertEquals(wallet.getString(R.string.fill_balance_success_dialog_body), texts(done.requireView()).first { it.isNotEmpty() })
        assertEquals(45.0, server.user("555123456")!!["money"])
        // Paying row 1 adds its 20 to the seeded 25, giving 45, and its 2 bonuses go to giftMoney.
        assertEquals(2.0, server.user("555123456")!!["giftMoney"])
        tapVisible(done.requireView().findViewById(R.id.btnOk))
        waitUntil { wallet.screen(R.id.walletNavHostFragment) is WalletFragment }
        val card = bindingOf<RideBalanceCardBinding>(wallet.screen(R.id.walletNavHostFragment))
        waitUntil { card.balanceText.text.toString() == "45.00 GEL" }
    }

    @Test
    fun refusedCardShowsBankErrorAndCardPickedInSheetPays() {
        // The server refuses this user's Mastercard, and the balance stays 0.
        val wallet = openWallet("555000222")
        val recharge = wallet.openRecharge()
        waitUntil { texts(recharge.cardContainer).contains("Mastercard 522222******2222") }
        wallet.pay(recharge, 0)
        assertEquals(wallet.getString(R.string.error_message_charge_failed), wallet.errorShown())
        assertEquals(0.0, server.user("555000222")!!["money"])

        tapVisible(recharge.container)
        val sheet = wallet.waitForDialog(ChangePaymentMethodDialogFragment::class.java)
        // Row 1 of the sheet is the Visa card; picking it closes the sheet and shows the card on
        // the recharge screen.
        tapRow(bindingOf<PaymentCardsBindingBase>(sheet).cardsList, 1)
        waitUntil { !sheet.isAdded && texts(recharge.cardContainer).contains("Visa 411111******3333") }
        wallet.pay(recharge, 0)
        wallet.waitForDialog(MessageDialog::class.java)
        // Row 0's amount of 10 now lands on the balance.
        assertEquals(10.0, server.user("555000222")!!["money"])
    }

    @Test
    fun amountBelowServerMinimumShowsError() {
        // With the minimum raised to 15, the first row's amount is refused and the balance stays
        // 25.
        server.setting("minRechargeAmount", 15.0)
        val wallet = openWallet()
        wallet.pay(wallet.openRecharge(), 0)
        assertEquals(wallet.getString(R.string.error_message_amount_too_small), wallet.errorShown())
        assertEquals(25.0, server.user("555123456")!!["money"])
    }

    @Test
    fun withoutCardsPayStaysOffAndSheetAddsCardOnBankPage() {
        signIn()
        val cards = GlobalContext.get().koin.get<PaymentRepository>()
        // Cards are deleted through the app's repository before the wallet opens, so it starts
        // with none.
        runBlocking { cards.getPaymentMethods()!!.forEach { cards.deletePaymentMethod(it.id) } }
        val wallet = openFromMenu(MenuEntry.Wallet) as WalletActivity
        val recharge = wallet.openRecharge()
        tapRow(recharge.rechargeList, 0)
        waitUntil { recharge.viewModel!!.selectedRecharge.value != null }
        // With no card, the card area is hidden and Pay stays off even with an amount chosen.
        assertEquals(View.GONE, recharge.includeBinding.container.visibility)
        assertFalse(recharge.payButton.isEnabled)

        tapVisible(recharge.container)
        val sheet = bindingOf<PaymentCardsBindingBase>(wallet.waitForDialog(ChangePaymentMethodDialogFragment::class.java))
        assertEquals(0, sheet.cardsList.adapter!!.itemCount)
        // The sheet's container opens the bank page; once its redirects are replayed, the recharge
        // screen returns and the server holds one card.
        tapVisible(sheet.container)
        waitUntil { wallet.screen(R.id.walletNavHostFragment) is BankOfGeorgiaPaymentFragment }
        browse((wallet.screen(R.id.walletNavHostFragment) as BankOfGeorgiaPaymentFragment).binding.bogWebView)
        waitUntil { wallet.screen(R.id.walletNavHostFragment) is RechargeFragment }
        assertEquals(1, (server.user("555123456")!!["cards"] as List<*>).size)
    }
}
