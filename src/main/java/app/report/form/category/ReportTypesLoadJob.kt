/*
 * Loads the report categories and sets UI state around the load: Loading first, then the list or
 * an Error, then Done.
 */
package app.report.form.category

import app.common.base.BaseViewModel
import by.solrivo.domain.models.ReportCategoryModel
import kotlinx.coroutines.delay

class ReportTypesLoadJob(
    private val viewModel: BaseViewModel,
    private val reportViewModel: ReportCategoryViewModel,
) {
    suspend fun load() {
        fun onLoading() {
            viewModel.mutableState.value = BaseViewModel.UiState.Loading
        }

        fun onLoaded(data: List<ReportCategoryModel>) {
            reportViewModel.categoriesState.value = data
        }

        fun onError(throwable: Throwable) {
            reportViewModel.mutableState.postValue(BaseViewModel.UiState.Error(throwable))
        }

        fun onDone() {
            viewModel.mutableState.value = BaseViewModel.UiState.Done
        }

        try {
            try {
                onLoading()
                // A null category list throws at !! and is reported through onError.
                onLoaded(reportViewModel.getReportCategoryItemsUseCase.reportGateway.getReportCategories()!!)
            } catch (ex: Throwable) {
                onError(ex)
            }
        } finally {
            // Done is set on both success and failure, after a 500 ms pause. If the coroutine is
            // cancelled during the delay, Done is never set.
            delay(500)
            onDone()
        }
    }
}
