/*
 * Makes a payment method the default through the use case. It then rewrites the local card list so
 * that only the returned card is flagged default, and emits a navigation event. Loading is shown
 * on lockHolder, a failure is posted to the view model, and Done follows a 500 ms pause.
 */
package app.payments.coroutines

import app.binding.adapters.emitNull
import app.common.base.BaseViewModel
import by.solrivo.domain.models.PaymentMethodModel
import kotlinx.coroutines.delay

class SetDefaultPaymentCoroutine(
    private val lockHolder: BaseViewModel,
    private val viewModel: PaymentCardsViewModel,
    private val paymentMethod: PaymentMethodModel
) {
    suspend operator fun invoke() {
        try {
            runCatching {
                lockHolder.mutableState.value = BaseViewModel.UiState.Loading
                val selected = viewModel.setDefaultPaymentMethodUseCase(paymentMethod.id)
                // The list is read from paymentMethods but written to mutablePaymentMethods.
                val existing = viewModel.paymentMethods.value
                if (existing != null) {
                    // The default flag follows the id returned by the use case, not paymentMethod.
                    // For example, cards 1, 2 and 3 with selected id 3 give false, false and true.
                    viewModel.mutablePaymentMethods.value = existing.map { card ->
                        card.copy(_default = card.id == selected.id)
                    }
                    // Navigation fires only when a list was present; with a null list nothing is
                    // rewritten or emitted.
                    viewModel.navigationEvents.emitNull()
                }
            }.onFailure { throwable -> viewModel.mutableState.postValue(BaseViewModel.UiState.Error(throwable)) }
        } finally {
            // The UI is released after a short delay, also when reporting the error fails
            delay(500)
            lockHolder.mutableState.value = BaseViewModel.UiState.Done
        }
    }
}
