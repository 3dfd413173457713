/*
 * Fetches all appeals and publishes the one whose id equals appealId to appealSource, or null if
 * none matches; any failure, including a null list, becomes an error state.
 */
package app.appeal

import app.common.base.BaseViewModel

class AppealLoadCoroutine(
    private val viewModel: AppealViewModel,
    private val appealId: Long
) {

    suspend fun load() {
        try {
            val appeals = viewModel.getComplaintItems.reportGateway.getAppeals()!!
            val appeal = appeals.find { it.id == appealId }
            viewModel.appealSource.setValue(appeal)
        } catch (t: Throwable) {
            viewModel.mutableState.postValue(BaseViewModel.UiState.Error(t))
        }
    }
}
