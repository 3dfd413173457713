/*
 * Reloads penalties from the penalty gateway into the view model's penalties holder and reports
 * any thrown failure as an error state.
 */
package app.map.coroutines

import app.binding.adapters.emit
import app.common.base.BaseViewModel.UiState

class UpdateUnpaidPenaltiesWork(
    private val viewModel: MapViewModel,
) {
    suspend operator fun invoke() {
        try {
            viewModel.penaltiesMutable.value = viewModel.penaltyHolder.penaltyGateway.getPenalties()
        } catch (e: Throwable) {
            viewModel.mutableState.emit(UiState.Error(e))
        }
    }
}
