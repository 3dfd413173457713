package by.solrivo.ui.screens.map

import android.view.View
import androidx.databinding.DataBindingUtil
import app.parking.rules.ParkingRulesDialog
import app.ride.finish.FinishRideDialog
import app.ui.binding.DialogButtonsBinding
import org.gotrend.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ParkingRulesTest : MapAppTest() {

    /** The parking rules shown over [map] give their title and rules; OK closes them. */
    private fun readAndCloseRules(map: MapActivity) {
        val rules = dialog<ParkingRulesDialog>(map).requireView()
        assertEquals(listOf(map.getString(R.string.parking_rules_title), map.getString(R.string.parking_rules_message)), texts(rules).take(2))
        DataBindingUtil.getBinding<DialogButtonsBinding>(rules)!!.okButton.performClick()
        waitUntil { map.supportFragmentManager.fragments.none { it is ParkingRulesDialog } }
    }

    @Test
    fun theMapAndTheFinishSheetOpenTheParkingRules() {
        val map = openMap(rideOn = "1001")
        map.binding.closeButton.performClick()
        readAndCloseRules(map)
        // the finish sheet's "What are the parking rules?" link
        ridePage(map).thirdButton.performClick()
        val link = dialog<FinishRideDialog>(map).requireView().findViewById<View>(R.id.tvParkingRules)
        assertTrue(link.isShown && link.width > 0 && link.height > 0)
        link.performClick()
        readAndCloseRules(map)
    }
}
