/*
 * Loads report categories and publishes them, posting Loading on viewModel first and Done at the
 * end. Any failure goes to listViewModel's state as Error.
 */
package app.report.category

import app.common.base.BaseViewModel
import kotlinx.coroutines.delay

suspend fun getCooperationList(viewModel: BaseViewModel, listViewModel : CategoriesViewModel)
{
    try {
        viewModel.mutableState.postValue(BaseViewModel.UiState.Loading)
        // The !! turns a null result into an exception, so that case also reaches the catch and
        // becomes an Error state.
        val categories = listViewModel.getCooperationCategoryItemsUseCase.reportGateway.fetchReportCategories()!!
        listViewModel.mutableCategories.postValue(categories)
    }
    catch (t: Throwable)
    {
        listViewModel.mutableState.value = BaseViewModel.UiState.Error(t)
    }
    finally
    {
        // The UI stays locked for a short while even when the request fails
        delay(500)
        viewModel.mutableState.postValue(BaseViewModel.UiState.Done)
    }
}
