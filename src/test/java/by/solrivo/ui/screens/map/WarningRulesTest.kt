package by.solrivo.ui.screens.map

import app.domain.auth.RideLocationUseCase
import app.ui.dialog.MessageDialog
import by.solrivo.domain.models.LocationModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

class WarningRulesTest : MapAppTest() {

    /** The vehicle is ridden to this place (what LocationTrackerService sends), then the ride page is refreshed. */
    private fun MapActivity.rideTo(latitude: Double, longitude: Double) {
        runBlocking(Dispatchers.IO) {
            GlobalContext.get().koin.get<RideLocationUseCase>().updateRideLocation(ride.id, LocationModel(latitude, longitude))
        }
        val page = ridePage(this)
        // past second 1, when the page refreshes the ride itself; then a pause and Continue bring the ride anew
        waitUntil { page.countDownView.time >= 2 }
        tapVisible(page.fifthButton)
        tapVisible(page.secondButton)
    }

    @Test
    fun theZoneOfTheRiddenVehicleDecidesTheWarning() {
        val map = openMap(rideOn = "1002")
        val warning = map.binding.tvCommonWarningTitle
        map.rideTo(41.697, 44.803)
        waitUntil { warning.text == "No parking here" }
        // finishing there only tells to move on
        tapVisible(ridePage(map).fourthButton)
        assertTrue(texts(dialog<MessageDialog>(map).requireView())
            .contains("You are outside a parking zone. Move to a parking zone to finish the ride."))

        map.rideTo(41.80, 44.90)
        waitUntil { warning.text == "Out of the service zone" }
        map.rideTo(41.72, 44.77)
        waitUntil { warning.text.isEmpty() }
    }
}
