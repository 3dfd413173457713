/*
 * Pays for every ride in the pay-debt view model with the chosen payment method. Loading is posted
 * first, and Done is posted 500 ms after the call ends, on success or failure.
 */
package app.paydebt.detail

import app.binding.adapters.emitNull
import app.common.base.BaseViewModel
import by.solrivo.domain.models.PayForRides
import by.solrivo.domain.models.PaymentMethodModel

class PayDebtPerformer(private val lock: BaseViewModel, private val viewModel: PayDebtDetailViewModel, private val paymentMethod: PaymentMethodModel?) {

    suspend fun invokeSuspend() {
        try {
            lock.mutableState.postValue(BaseViewModel.UiState.Loading)
            // A null payment method throws here and is reported as Error, like a gateway failure.
            val method = paymentMethod!!.id
            val items = viewModel.rides.rides
            // Preallocates for the ride count when the rides form a Collection, otherwise for 10.
            val rides = ArrayList<Int>(if (items is Collection<*>) items.size else 10)
            for (model in items) {
                rides.add(model.id)
            }
            viewModel.payDebtUseCase.rideGateway.payForRides(PayForRides(method, rides))
            emitNull(viewModel.mutableLoading)
        } catch (e: Throwable) {
            viewModel.mutableState.setValue(BaseViewModel.UiState.Error(e))
        } finally {
            kotlinx.coroutines.delay(500)
            lock.mutableState.postValue(BaseViewModel.UiState.Done)
        }
    }
}
