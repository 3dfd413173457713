/*
 * Copies each scanned vehicle's number into the stored report; nothing is sent while no report is
 * stored.
 */
package app.report.form2

import androidx.lifecycle.Observer
import app.scan.ScannedVehicle

class VehicleNumberObserver(private val viewModel: ReportFormViewModel) :
    Observer<ScannedVehicle> {

    override fun onChanged(value: ScannedVehicle) {
        val newNumber = value.vehicleModel.number
        viewModel.storedReport.value?.let {
            viewModel.updateStoredReport.sendReport(it.copy(number = newNumber))
        }
    }
}
