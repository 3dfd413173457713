package app.penalties.details

import app.binding.adapters.emitNull
import app.common.base.BaseViewModel
import app.common.base.BaseViewModel.UiState
import app.data.repository.PaymentRepository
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
                setValue(viewModel.getPaymentMethods.paymentMethodsGateway.loadPaymentMethods())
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

// The cards a penalty is paid with: an empty list throws IndexOutOfBoundsException, which invokeSuspend turns into noCardsEvent.
private suspend fun PaymentRepository.loadPaymentMethods() = getPaymentMethods()!!.also { it[0] }
