/*
 * Loads the payment model into the view model's selection, marking uiState Loading first and Done
 * after a 500 ms pause whether or not the gateway call throws; a failure is posted as Error on
 * viewModel's state.
 */
package app.recharge.payment.cards

import app.common.base.BaseViewModel
import kotlinx.coroutines.delay

internal suspend fun addPaymentMethod(uiState: BaseViewModel,viewModel:PaymentCardsViewModel){

    try {
        uiState.mutableState.value = BaseViewModel.UiState.Loading
        viewModel.mutableSelection.value = viewModel.initPaymentMethodUseCase.paymentMethodsGateway.getPaymentModel()
    }catch (throwable: Throwable) {
        viewModel.mutableState.postValue(BaseViewModel.UiState.Error(throwable))
    }finally {
        // short pause before the UI leaves the loading state
        delay(500)
        uiState.mutableState.value = BaseViewModel.UiState.Done
    }
}
