/*
 * Shows a loading state, fetches one ride by id into rideState, and posts an Error state if that
 * fails. It then sets Done after a 500 ms pause.
 */
package app.history.coroutines

import app.common.base.BaseViewModel
import kotlinx.coroutines.delay

class GetHistoryDetailsCoroutine(
    private val lockHolder: BaseViewModel,
    private val viewModel: HistoryDetailsViewModel,
    private val rideId: Long
) {
    suspend operator fun invoke() {
        try {
            runCatching {
                // Loading and Done are written to lockHolder's state, while an error is posted to
                // viewModel's own state; these two holders may differ.
                lockHolder.mutableState.value = BaseViewModel.UiState.Loading
                viewModel.rideState.value = viewModel.getHistoryDetailsUseCase.rideGateway.getRideById(rideId)
            }.onFailure { throwable -> viewModel.mutableState.postValue(BaseViewModel.UiState.Error(throwable)) }
        } finally {
            // The UI is released after a short delay, also when reporting the error fails
            delay(500)
            lockHolder.mutableState.value = BaseViewModel.UiState.Done
        }
    }
}
