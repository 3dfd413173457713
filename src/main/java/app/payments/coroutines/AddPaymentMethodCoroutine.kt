/*
 * Runs the payment-method init use case and publishes its result as a one-shot event, or any
 * failure as an error state.
 */
package app.payments.coroutines

import app.common.base.BaseViewModel

suspend fun PaymentCardsViewModel.addPaymentMethod() {
    try {
        val result = initPaymentMethod()
        addedPaymentMethod.value = result
    } catch (error: Throwable) {
        mutableState.postValue(BaseViewModel.State.Error(error))
    }
}
