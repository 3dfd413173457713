/*
 * Loads the ride history into the list view model, setting Loading before the request and Done 500
 * ms after it ends, on success or failure.
 */
package app.history.list

import app.common.base.BaseViewModel
import kotlinx.coroutines.delay

class HistoryLoadCoroutine(
    private val uiEvents: BaseViewModel,
    private val viewModel: HistoryListViewModel
) {

    suspend fun load() {
        try {
            uiEvents.mutableState.setValue(BaseViewModel.UiState.Loading)
            val rides = viewModel.getHistoryItems.ridesGateway.getRideHistory()
            viewModel.historyItemsState.setValue(rides)
        } catch (t: Throwable) {
            // Error goes to viewModel's state, but Loading and Done go to uiEvents.
            viewModel.mutableState.postValue(BaseViewModel.UiState.Error(t))
        } finally {
            // the UI is unlocked after a short delay, also when loading failed
            delay(500L)
            uiEvents.mutableState.setValue(BaseViewModel.UiState.Done)
        }
    }
}
