/*
 * Checks that paying a debt fails with the right error when the card lacks money or no card is
 * left. Both tests use user 555000222, whose unpaid ride 102 opens the debt screen. errorShown
 * reads the error dialog from the nav host's child fragments, where the debt screen's dialogs
 * live, and drops empty texts.
 */
package by.solrivo.ui.screens.map.payDebt

import app.data.repository.PaymentRepository
import app.ui.dialog.ErrorMessageDialog
import by.solrivo.ui.screens.map.MapAppTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext

class PayDebtRefusedTest : MapAppTest() {

    @Test
    fun refusedWithoutMoney() {
        // the default card has no money for the debt
        val screen = openDebt(openMap("555000222"))
        tapVisible(payDebtDetail(screen).binding.payButton)
        assertEquals(listOf("Error", "Not enough money on the card.", "OK"), errorShown(screen))
    }

    @Test
    fun refusedWithoutCard() {
        val map = openMap("555000222")
        // Deleting methods 2 and 3 leaves the user with no card, so the page comes up without a
        // selected method.
        runBlocking { GlobalContext.get().koin.get<PaymentRepository>().run { deletePaymentMethod(2); deletePaymentMethod(3) } }
        val screen = openDebt(map)
        tapVisible(payDebtDetail(screen, withMethod = false).binding.payButton)
        assertEquals(listOf("Error", "Something went wrong. Try again.", "OK"), errorShown(screen))
        // The failed payment leaves ride 102 unpaid.
        assertEquals("end_not_paid", server.ride(102)!!["status"])
    }

    private fun errorShown(screen: PayDebtActivity): List<String> {
        var dialog: ErrorMessageDialog? = null
        waitUntil { dialog = screen.navHost().childFragmentManager.fragments.filterIsInstance<ErrorMessageDialog>().firstOrNull(); dialog?.view != null }
        return texts(dialog!!.requireView()).filter { it.isNotEmpty() }
    }
}
