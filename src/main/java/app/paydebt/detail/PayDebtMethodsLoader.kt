/*
 * Loads the payment methods into the pay-debt view model. It posts Loading before the request and
 * Done 500 ms after it ends. A failure is reported as Error, and Done still follows it.
 */
package app.paydebt.detail

import app.common.base.BaseViewModel

class PayDebtMethodsLoader(private val lock: BaseViewModel, private val viewModel: PayDebtDetailViewModel) {

    suspend fun invokeSuspend() {
        try {
            lock.mutableState.postValue(BaseViewModel.UiState.Loading)
            val result = viewModel.paymentMethodsUseCase.paymentMethodsGateway.getPaymentMethods()
            viewModel.paymentMethods.postValue(result)
        } catch (e: Throwable) {
            viewModel.mutableState.setValue(BaseViewModel.UiState.Error(e))
        } finally {
            kotlinx.coroutines.delay(500L)
            lock.mutableState.postValue(BaseViewModel.UiState.Done)
        }
    }
}
