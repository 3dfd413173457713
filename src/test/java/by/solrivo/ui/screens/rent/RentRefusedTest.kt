package by.solrivo.ui.screens.rent

import app.data.repository.PaymentRepository
import app.data.repository.VehicleRepository
import app.ui.dialog.ErrorMessageDialog
import by.solrivo.AppTest
import by.solrivo.ui.screens.scan.ScanActivity
import by.solrivo.ui.screens.scan.rentScreen
import by.solrivo.ui.screens.scan.scanQrCode
import kotlinx.coroutines.runBlocking
import org.gotrend.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext

/** Its own class (own server): the user's rides and card change. */
class RentRefusedTest : AppTest() {

    private fun RentActivity.error() = shown<ErrorMessageDialog>()?.requireArguments()?.getString("ERROR_MESSAGE")

    /** The server refuses the rent when the vehicle was taken, or the card removed, after the screen opened. */
    @Test
    fun refusedRentShowsWhy() {
        val koin = GlobalContext.get().koin
        val (map, rent) = rentByQrCode("1002")
        runBlocking { koin.get<VehicleRepository>().startTrip("1002", null, null) }
        confirmRent(rent)
        waitUntil { rent.error() != null }
        assertEquals(rent.getString(R.string.vehicle_already_in_use), rent.error())

        rent.finish()
        map.binding.startRideButton.performClick()
        val scan = follow(map) as ScanActivity
        scan.scanQrCode("1003")
        val next = rentScreen(map, scan)
        runBlocking { koin.get<PaymentRepository>().deletePaymentMethod(1) }
        confirmRent(next)
        waitUntil { next.error() != null }
        assertEquals(next.getString(R.string.user_has_not_added_a_credit_debit_card), next.error())
    }
}
