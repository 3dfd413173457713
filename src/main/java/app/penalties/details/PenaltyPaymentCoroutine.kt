/*
 * Pays a penalty with the chosen payment method while driving the screen's UI state. Loading is
 * set on the host before the call. On success a back-press event follows; on failure an Error is
 * posted to the view model's state. In both cases Done follows after a half-second delay.
 */
package app.penalties.details

import app.binding.adapters.emitNull
import app.common.base.BaseViewModel
import app.common.base.BaseViewModel.UiState
import by.solrivo.domain.models.PayForPenalty
import by.solrivo.domain.models.PaymentMethodModel
import by.solrivo.domain.models.PenaltyModel
import kotlinx.coroutines.delay

class PenaltyPaymentCoroutine(
    private val host: BaseViewModel,
    private val viewModel: PenaltiesDetailsViewModel,
    private val penalty: PenaltyModel,
    private val paymentMethod: PaymentMethodModel
) {

    suspend fun invokeSuspend() {
        try {
            host.mutableState.apply {
                setValue(UiState.Loading)
            }
            viewModel.payPenalty.penaltyGateway.apply {
                payPenalty(penalty.id, PayForPenalty(paymentMethodId = paymentMethod.id ))
            }
            // Reached only if payPenalty returns without throwing.
            viewModel.backPressEvent.emitNull()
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
