/*
 * Fetches the payment methods and posts them to the recharge view model, with Loading and Done
 * states posted before and after the call, and handles one exception type apart from the rest.
 */
package app.recharge.payment

import app.binding.adapters.emitNull
import app.common.base.BaseViewModel
import app.common.base.BaseViewModel.UiState
import kotlinx.coroutines.delay

class PaymentMethodsLoader(
    private val uiState: BaseViewModel,
    private val viewModel: RechargeViewModel,
) {
    suspend fun load() {
        try {
            uiState.mutableState.postValue(UiState.Loading)
            viewModel.mutablePaymentMethods.postValue(
                viewModel.paymentMethodsUseCase.paymentMethodsGateway.getPaymentMethods()
            )
        } catch (e: Throwable) {
            // An IndexOutOfBoundsException sets no error and only calls emitNull on the post
            // status, while every other exception becomes an Error state.
            if (e is IndexOutOfBoundsException) {
                viewModel.mutablePostStatus.emitNull()
            } else {
                viewModel.mutableState.setValue(UiState.Error(e))
            }
        } finally {
            // Keep the UI locked briefly before releasing it, even when error handling fails
            delay(500)
            uiState.mutableState.postValue(UiState.Done)
        }
    }
}
