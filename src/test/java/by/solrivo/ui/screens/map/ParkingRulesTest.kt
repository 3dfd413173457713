package by.solrivo.ui.screens.map

import androidx.databinding.DataBindingUtil
import app.parking.rules.ParkingRulesDialog
import app.ui.binding.DialogButtonsBinding
import org.junit.Test

class ParkingRulesTest : MapAppTest() {

    @Test
    fun theMapOpensAndClosesTheParkingRules() {
        val map = openMap()
        map.binding.closeButton.performClick()
        val rules = dialog<ParkingRulesDialog>(map)
        DataBindingUtil.getBinding<DialogButtonsBinding>(rules.requireView())!!.okButton.performClick()
        waitUntil { map.supportFragmentManager.fragments.none { it is ParkingRulesDialog } }
    }
}
