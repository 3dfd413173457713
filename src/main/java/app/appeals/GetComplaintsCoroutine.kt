package app.appeals

import app.common.base.BaseViewModel
import kotlinx.coroutines.delay

suspend fun AppealsListViewModel.getComplaintsCoroutine() {
    try {
        uiState.j(BaseViewModel.UiState.Loading)
        val list = getComplaintItems.getComplaints()
        // The list is replaced only on success, so a failed load keeps the previous list.
        mutableAppeals.j(list)
    } catch (throwable: Throwable) {
        uiState.l(BaseViewModel.UiState.Error(throwable))
    } finally {
        // Hold the loading state briefly before going back to idle
        delay(500)
        uiState.j(BaseViewModel.UiState.Idle)
    }
}
