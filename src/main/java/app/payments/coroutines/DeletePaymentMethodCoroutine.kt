/*
 * Deletes a payment method remotely, removes it from the cached list and then reloads the list;
 * the passed view model shows Loading throughout, while errors go to this view model's own state.
 */
package app.payments.coroutines

import app.common.base.BaseViewModel
import by.solrivo.domain.models.PaymentMethodModel
import kotlinx.coroutines.delay

suspend fun PaymentCardsViewModel.deletePaymentModel(
    viewModel: BaseViewModel,
    params: PaymentMethodModel
) {
    try {
        viewModel.mutableState.value = BaseViewModel.State.Loading
        //delete the payment method
        deletePaymentMethod(params.id)
        //delete PaymentMethod locally, then reload the list
        val oldPaymentMethod = paymentMethods.value
        // Keeps every entry whose id differs from the deleted one, so [1, 2, 3] with id 2 becomes
        // [1, 3]; a null list skips the local update and the reload.
        oldPaymentMethod?.map {
            if (it.id != params.id) {
                it.copy()
            } else {
                null
            }
        }?.filterNotNull()?.let {
            mutablePaymentMethods.value = ArrayList(it)
            loadPaymentMethods()
        }

    } catch (error: Throwable) {
        mutableState.postValue(BaseViewModel.State.Error(error))
    } finally {
        // Whether or not the deletion succeeded, the passed view model stays in Loading for at
        // least another 500 ms before returning to Normal.
        delay(500)
        viewModel.mutableState.value = BaseViewModel.State.Normal
    }
}
