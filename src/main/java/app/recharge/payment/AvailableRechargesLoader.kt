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
            uiState.mutableState.j(UiState.Loading)
            viewModel.mutableRecharges.j(
                viewModel.availableRechargesUseCase.balanceGateway.getAvailableRecharges().map {
                    // Every recharge is wrapped with false as its second argument; an empty list
                    // is still passed on.
                    RechargeItemModel(
                        rechargeModel = it,
                        false
                    )
                }
            )
        } catch (e: Throwable) {
            // Failures go to viewModel's state; uiState here only ever receives Loading, then
            // Done.
            viewModel.mutableState.l(UiState.Error(e))
        } finally {
            // Keep the UI locked briefly before releasing it, even when error handling fails
            delay(500)
            uiState.mutableState.j(UiState.Done)
        }
    }
}
