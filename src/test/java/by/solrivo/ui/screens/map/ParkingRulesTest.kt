/*
 * Checks that the parking rules dialog opens from the map's close button during a ride and from
 * the finish sheet's link. Each time, its first two texts must be the rules' title and message.
 * Its OK button removes the dialog, and the helper waits for that, so the next tap reaches the
 * page beneath.
 */
package by.solrivo.ui.screens.map

import androidx.databinding.DataBindingUtil
import app.parking.rules.ParkingRulesDialog
import app.ride.finish.FinishRideDialog
import app.ui.binding.DialogButtonsBinding
import org.gotrend.R
import org.junit.Assert.assertEquals
import org.junit.Test

class ParkingRulesTest : MapAppTest() {

    /** The parking rules shown over [map] give their title and rules; OK closes them. */
    private fun readAndCloseRules(map: MapActivity) {
        val rules = dialog<ParkingRulesDialog>(map).requireView()
        assertEquals(listOf(map.getString(R.string.parking_rules_title), map.getString(R.string.parking_rules_message)), texts(rules).take(2))
        tapVisible(DataBindingUtil.getBinding<DialogButtonsBinding>(rules)!!.okButton)
        // The removal is waited for because the dialog fragment is still listed for a moment after
        // OK is tapped.
        waitUntil { map.supportFragmentManager.fragments.none { it is ParkingRulesDialog } }
    }

    @Test
    fun theMapAndTheFinishSheetOpenTheParkingRules() {
        val map = openMap(rideOn = "1001")
        tapVisible(map.binding.closeButton)
        readAndCloseRules(map)
        tapVisible(ridePage(map).thirdButton)
        // the finish sheet's "What are the parking rules?" link
        tapVisible(dialog<FinishRideDialog>(map).requireView().findViewById(R.id.tvParkingRules))
        readAndCloseRules(map)
    }
}
