/*
 * Loads ride penalties for a request id into the list view model. The owner's state moves from
 * Loading to Done, and any failure posts an Error state.
 */
package app.penalties.list

import app.common.base.BaseViewModel
import app.common.base.BaseViewModel.UiState
import kotlinx.coroutines.delay

suspend fun fetchPenalties(owner: BaseViewModel, viewModel: PenaltiesListViewModel, requestId: Long) {
    try {
        owner.mutableState.value = UiState.Loading
        // If this call throws, the assignment below is skipped and penalties keeps its previous
        // value.
        val list = viewModel.getPenalties.ridesGateway.getRidePenalties(requestId)
        viewModel.penalties.value = list
    } catch (t: Throwable) {
        viewModel.mutableState.postValue(UiState.Error(t))
    } finally {
        // Release the UI lock after a short delay
        delay(500)
        owner.mutableState.value = UiState.Done
    }
}
