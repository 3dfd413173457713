/*
 * Hosts the cooperation flow by inflating its layout with data binding, tying the binding to this
 * lifecycle and looking up the controller of the nested navigation host. A report detail view
 * model is built with a new, empty ReportModel as its parameter. When the host is finishing, that
 * view model's report gateway is cleared.
 */
package by.solrivo.ui.screens.cooperation

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import app.ui.binding.BaseFrameBinding
import app.common.base.BaseFragment
import app.common.base.BaseViewModel
import app.report.ReportDetailViewModel
import by.solrivo.domain.models.ReportModel
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CooperationActivity : BaseFragment<ReportDetailViewModel>() {

    /**
     * Built lazily on first access, each time from a fresh default ReportModel.
     */
    private val detailViewModel: ReportDetailViewModel by viewModel {
        parametersOf(
            ReportModel()
        )
    }

    /**
     * Returns the same delegated instance, so the base class and onDestroy work on one view model.
     */
    override val viewModel get() = detailViewModel

    private lateinit var binding: BaseFrameBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_cooperation);

        binding.lifecycleOwner = this
        Navigation.findNavController(this, R.id.cooperationNavHostFragment)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The stored report is cleared when this activity finishes, so a draft does not
        // outlive the cooperation flow.
        if (isFinishing) {
            detailViewModel.clearStoredReportUseCase.reportGateway.clearReport()
        }
    }

}
