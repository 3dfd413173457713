package by.solrivo.ui.screens.report

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import app.ui.binding.FrameLayoutBinding as ActivityReportBinding
import app.common.base.BaseFragment
import app.report.form.ReportEditViewModel as ReportViewModel
import by.solrivo.domain.models.ReportModel
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ReportActivity : BaseFragment<ReportViewModel>() {

    private lateinit var binding: ActivityReportBinding

    /**
     * Created lazily from the intent; the vehicle number is null if the extra is missing.
     */
    override val viewModel: ReportViewModel by viewModel {
        parametersOf(
            ReportModel(
                number = intent.getStringExtra(EXTRA_REPORT_VEHICLE_NUMBER),
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report)
        binding.lifecycleOwner = this
        // Without this check, an absent ride id could not be told apart from 0, because
        // getLongExtra returns 0 by default. A recreated screen keeps the report as stored.
        if (savedInstanceState == null && intent.hasExtra(EXTRA_REPORT_RIDE_ID)) {
            val rideId = intent.getLongExtra(EXTRA_REPORT_RIDE_ID, 0)
            val vehicleNumber = intent.getStringExtra(EXTRA_REPORT_VEHICLE_NUMBER)
            viewModel.updateStoredReport.sendReport(
                viewModel.reportModel.copy(number = vehicleNumber, rideId = rideId)
            )
        }
        Navigation.findNavController(this, R.id.reportNavHostFragment)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This empties the stored report on destroy, except when the destroy is caused by a
        // configuration change.
        if (!isChangingConfigurations) {
            viewModel.clearStoredReport.reportGateway.clearReport()
        }
    }

    companion object {
        private const val EXTRA_REPORT_VEHICLE_NUMBER = "EXTRA_REPORT_VEHICLE_NUMBER"
        private const val EXTRA_REPORT_RIDE_ID = "EXTRA_REPORT_RIDE_ID"
    }

}
