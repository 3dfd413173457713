/*
 * Sends a report through the form view model's gateway, posting Loading on viewModel before the
 * request and Done after it. Success fires mutableReady, and a failure sets Error on the form's
 * state.
 */
package app.report.form3

import app.binding.adapters.emitNull
import app.common.base.BaseViewModel
import by.solrivo.domain.models.ReportModel
import kotlinx.coroutines.delay

suspend fun sendReport(viewModel: BaseViewModel, formViewModel: ReportFormViewModel, report: ReportModel)
{
    try {
        viewModel.mutableState.postValue(BaseViewModel.UiState.Loading)
        formViewModel.postComplaintUseCase.reportGateway.sendReport(report)
        // This is reached only if sendReport returned without throwing.
        formViewModel.mutableReady.emitNull()
    }
    catch (t: Throwable)
    {
        formViewModel.mutableState.value = BaseViewModel.UiState.Error(t)
    }
    finally
    {
        // The UI stays locked for a short while even when the request fails
        delay(500)
        viewModel.mutableState.postValue(BaseViewModel.UiState.Done)
    }
}
