/*
 * Fetches the available recharges, wraps each as an unselected RechargeItemModel and posts the
 * list to the recharge view model, with Loading and Done states posted before and after the call
 * and any failure reported as an Error state.
 */
package app.recharge.payment

import app.common.base.BaseViewModel
import app.common.base.BaseViewModel.UiState
import kotlinx.coroutines.delay

class AvailableRechargesLoader(
    private val uiState: BaseViewModel,
    private val viewModel: RechargeViewModel
) {
    suspend fun load() {
        try {
            uiState.mutableState.postValue(UiState.Loading)
            viewModel.mutableRecharges.postValue(
                viewModel.availableRechargesUseCase.balanceGateway.getRecharges()!!.map {
                    RechargeItemModel(
                        it,
                        false
                    )
                }
            )
        } catch (e: Throwable) {
            viewModel.mutableState.setValue(UiState.Error(e))
        } finally {
            // Keep the UI locked briefly before releasing it, even when error handling fails
            delay(500)
            uiState.mutableState.postValue(UiState.Done)
        }
    }
}
