/*
 * Recharges the user's balance by the selected item's amount through the chosen payment method and
 * emits the returned balance, with Loading and Done states posted before and after the call.
 */
package app.recharge.payment

import app.binding.adapters.emit
import app.common.base.BaseViewModel
import app.common.base.BaseViewModel.UiState
import by.solrivo.domain.models.PaymentMethodModel
import kotlinx.coroutines.delay

class BalanceRefresher(
    private val uiState: BaseViewModel,
    private val rechargeItem: RechargeItemModel,
    private val paymentMethod: PaymentMethodModel,
    private val viewModel: RechargeViewModel
) {
    suspend fun refresh() {
        try {
            uiState.mutableState.postValue(UiState.Loading)
            viewModel.mutableBalance.emit(
                viewModel.postRechargeUseCase.usersBalanceGateway.recharge(rechargeItem.rechargeModel.amount, paymentMethod.id)
            )
        } catch (e: Throwable) {
            // A failure from the gateway or the emit becomes an Error state, and the finally block
            // still posts Done half a second later.
            viewModel.mutableState.setValue(UiState.Error(e))
        } finally {
            // Keep the UI locked briefly before releasing it, even when error handling fails
            delay(500)
            uiState.mutableState.postValue(UiState.Done)
        }
    }
}
