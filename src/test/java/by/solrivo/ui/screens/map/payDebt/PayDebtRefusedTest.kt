package by.solrivo.ui.screens.map.payDebt

import android.content.Intent
import app.data.repository.PaymentRepository
import app.data.repository.RideRepository
import app.ui.dialog.ErrorMessageDialog
import by.solrivo.AppTest
import by.solrivo.domain.models.Rides
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class PayDebtRefusedTest : AppTest() {

    @Test
    fun refusedWithoutMoneyOrCard() {
        signIn("555000222")
        val koin = GlobalContext.get().koin
        val rides = Rides(runBlocking { koin.get<RideRepository>().getRides() }!!)

        // the default card has no money for the debt
        var screen = open(rides)
        tapVisible(payDebtDetail(screen).binding.payButton)
        assertEquals(listOf("Error", "Not enough money on the card.", "OK"), errorShown(screen))

        // with no card at all
        runBlocking { koin.get<PaymentRepository>().run { deletePaymentMethod(2); deletePaymentMethod(3) } }
        screen = open(rides)
        tapVisible(payDebtDetail(screen, withMethod = false).binding.payButton)
        assertEquals(listOf("Error", "Something went wrong. Try again.", "OK"), errorShown(screen))
        assertEquals("end_not_paid", server.ride(102)!!["status"])
    }

    /** The debt screen as the map opens it for these rides. */
    private fun open(rides: Rides): PayDebtActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PayDebtActivity::class.java).putExtra(PayDebtActivity.RIDES, rides)
        return Robolectric.buildActivity(PayDebtActivity::class.java, intent).setup().get()
    }

    private fun errorShown(screen: PayDebtActivity): List<String> {
        var dialog: ErrorMessageDialog? = null
        waitUntil { dialog = screen.navHost().childFragmentManager.fragments.filterIsInstance<ErrorMessageDialog>().firstOrNull(); dialog?.view != null }
        return texts(dialog!!.requireView()).filter { it.isNotEmpty() }
    }
}
