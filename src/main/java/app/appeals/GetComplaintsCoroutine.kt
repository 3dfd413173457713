/*
 * Fetches the appeals list through the gateway held by getComplaintItems and publishes it to
 * mutableAppeals, with Loading and Idle states around the fetch.
 */
package app.appeals

import app.common.base.BaseViewModel
import kotlinx.coroutines.delay

suspend fun AppealsViewModel.getComplaints() {
    try {
        uiState.postValue(BaseViewModel.UiState.Loading)
        val list = getComplaintItems.reportGateway.getAppeals()
        // If the fetch throws, this is skipped and mutableAppeals keeps its previous list.
        mutableAppeals.postValue(list)
    } catch (throwable: Throwable) {
        uiState.setValue(BaseViewModel.UiState.Error(throwable))
    } finally {
        // Hold the loading state briefly before going back to idle
        delay(500)
        uiState.postValue(BaseViewModel.UiState.Idle)
    }
}
