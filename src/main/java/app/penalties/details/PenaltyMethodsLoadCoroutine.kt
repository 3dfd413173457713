package app.penalties.details

import app.binding.adapters.emitNull
import app.common.base.BaseViewModel
import app.common.base.BaseViewModel.UiState
import kotlinx.coroutines.delay

class PenaltyMethodsLoadCoroutine(
    private val host: BaseViewModel,
    private val viewModel: PenaltiesDetailsViewModel
) {

    suspend fun invokeSuspend() {
        try {
            host.mutableState.apply {
                setValue(UiState.Loading)
            }
            viewModel.paymentMethods.apply {
                setValue(viewModel.getPaymentMethods.paymentMethodsGateway.getPaymentMethods())
            }
        } catch (e: IndexOutOfBoundsException) {
            viewModel.noCardsEvent.emitNull()
        } catch (err: Throwable) {
            viewModel.mutableState.apply {
                postValue(UiState.Error(err))
            }
        } finally {
            // Keeps the UI locked for a short moment before releasing it.
            delay(500)
            host.mutableState.apply {
                setValue(UiState.Done)
            }
        }
    }

}
