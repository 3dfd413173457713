/*
 * Checks the warning the map shows for where the ridden vehicle stands: a no-parking zone, outside
 * the service zone, or no warning. rideTo reports a position through RideLocationUseCase, waits
 * for the page's own refresh, then pauses and continues so the page gets the ride again. pause and
 * goOn each assert the buttons of the state they lead to, so a tap that fails stops the test right
 * there.
 */
package by.solrivo.ui.screens.map

import app.domain.auth.RideLocationUseCase
import app.ui.binding.RideBinding
import app.ui.dialog.MessageDialog
import by.solrivo.domain.models.LocationModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.gotrend.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

class WarningRulesTest : MapAppTest() {

    /**
     * The vehicle is ridden to this place (what LocationTrackerService sends), then a pause and Continue bring the ride
     * page the ride anew. Each tap waits until the page shows the state the tap belongs to.
     */
    private fun MapActivity.rideTo(latitude: Double, longitude: Double) {
        // runBlocking on Dispatchers.IO makes the update finish on a background thread before the
        // test goes on.
        runBlocking(Dispatchers.IO) {
            GlobalContext.get().koin.get<RideLocationUseCase>().updateRideLocation(ride.id, LocationModel(latitude, longitude))
        }
        val page = ridePage(this)
        // the page refreshes the ride itself at its second 1 and has its answer well before the counter shows 2
        waitUntil { page.countDownView.time >= 2 }
        assertButtons(page, "Pause", "Finish ride")
        pause(page)
        goOn(page)
    }

    private fun pause(page: RideBinding) {
        tapVisible(page.fifthButton)
        assertButtons(page, "Finish ride", "Continue")
    }

    private fun goOn(page: RideBinding) {
        tapVisible(page.secondButton)
        assertButtons(page, "Pause", "Finish ride")
    }

    @Test
    fun theZoneOfTheRiddenVehicleDecidesTheWarning() {
        val map = openMap(rideOn = "1002")
        val warning = map.binding.tvCommonWarningTitle
        map.rideTo(41.697, 44.803)
        waitUntil { warning.text == "No parking here" }
        // finishing there from a pause only tells to move on; the message is closed and the ride goes on
        val page = ridePage(map)
        pause(page)
        // fourthButton is Finish ride while paused.
        tapVisible(page.fourthButton)
        val message = dialog<MessageDialog>(map).requireView()
        assertTrue(texts(message).contains("You are outside a parking zone. Move to a parking zone to finish the ride."))
        tapVisible(message.findViewById(R.id.btnOk))
        // The wait makes sure the message has gone before Continue is tapped.
        waitUntil { map.supportFragmentManager.fragments.none { it is MessageDialog } }
        goOn(page)

        // Each rideTo moves the same ride, so the warning follows only the latest position.
        map.rideTo(41.80, 44.90)
        waitUntil { warning.text == "Out of the service zone" }
        map.rideTo(41.72, 44.77)
        // An empty title means there is no warning at this spot.
        waitUntil { warning.text.isEmpty() }
    }
}
