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
            uiState.mutableState.j(UiState.Loading)
            // Posts the chosen recharge amount with the payment method id and emits the response
            // as the balance.
            viewModel.mutableBalance.emit(
                viewModel.postRechargeUseCase.usersBalanceGateway.postRecharge(rechargeItem.rechargeModel.amount, paymentMethod.id)
            )
        } catch (e: Throwable) {
            // On failure no balance is emitted; viewModel's state gets the error.
            viewModel.mutableState.l(UiState.Error(e))
        } finally {
            // Keep the UI locked briefly before releasing it, even when error handling fails
            delay(500)
            uiState.mutableState.j(UiState.Done)
        }
    }
}
