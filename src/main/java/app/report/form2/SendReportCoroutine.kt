/*
 * Sets the presenter to Loading and sends the report only if checkIsReady passes, then fires a
 * toast event. A failure is stored as an Error on the report view model.
 */
package app.report.form2

import app.binding.adapters.emitNull
import app.common.base.BaseViewModel
import by.solrivo.domain.models.ReportModel
import kotlinx.coroutines.delay

suspend fun sendReport(presenter: BaseViewModel, viewModel: ReportFormViewModel, report: ReportModel) {
    try {
        try {
            presenter.mutableState.value = BaseViewModel.UiState.Loading

            if (viewModel.checkIsReady(report)) {
                viewModel.postComplaint.reportGateway.sendReport(report)
                viewModel.toastEvents.emitNull()
            }
        } catch (e: Throwable) {
            viewModel.mutableState.value = BaseViewModel.UiState.Error(e)
        }
    } finally {
        // After success or error, this waits 500 ms and then sets Done, replacing Loading.
        delay(500)
        presenter.mutableState.value = BaseViewModel.UiState.Done
    }
}
