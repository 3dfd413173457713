/*
 * Checks that the rent screen shows the server's refusal when state changes between opening the
 * screen and confirming. Each test changes that state directly through a repository taken from
 * Koin: the vehicle's trip is started, or the card is deleted. The test then runs the confirm flow
 * and compares the error dialog's ERROR_MESSAGE argument with the expected string.
 */
package by.solrivo.ui.screens.rent

import app.data.repository.PaymentRepository
import app.data.repository.VehicleRepository
import app.ui.dialog.ErrorMessageDialog
import by.solrivo.ui.screens.map.MapAppTest
import kotlinx.coroutines.runBlocking
import org.gotrend.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext

class RentRefusedTest : MapAppTest() {

    /**
     * Null until an ErrorMessageDialog with a view is shown in the rent host.
     */
    private fun RentActivity.error() = shown<ErrorMessageDialog>()?.requireArguments()?.getString("ERROR_MESSAGE")

    /** The server refuses the rent when the vehicle was taken after the screen opened. */
    @Test
    fun vehicleTakenMeanwhileIsRefused() {
        val (_, rent) = rentByQrCode("1002")
        // startTrip is suspending, so runBlocking waits for it before the confirm flow starts.
        runBlocking { GlobalContext.get().koin.get<VehicleRepository>().startTrip("1002", null, null) }
        confirmRent(rent)
        waitUntil { rent.error() != null }
        assertEquals(rent.getString(R.string.vehicle_already_in_use), rent.error())
    }

    /** The server refuses the rent when the card was removed after the screen opened. */
    @Test
    fun cardRemovedMeanwhileIsRefused() {
        val (_, rent) = rentByQrCode("1003")
        // Deletes payment method 1 and waits for it, so the later confirm meets a missing card.
        runBlocking { GlobalContext.get().koin.get<PaymentRepository>().deletePaymentMethod(1) }
        confirmRent(rent)
        waitUntil { rent.error() != null }
        assertEquals(rent.getString(R.string.user_has_not_added_a_credit_debit_card), rent.error())
    }
}
