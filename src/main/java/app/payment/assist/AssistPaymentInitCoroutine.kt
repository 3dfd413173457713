package app.payment.assist

import app.logging.LogRegistry

class AssistPaymentInitCoroutine(
    private val viewModel: AssistViewModel
){

    suspend fun invokeSuspend() {
        try {
            viewModel.updateProfileUseCase.syncUsers()
        } catch (authError: Throwable) {
            LogRegistry.log(authError)
        }
    }

}

/**
 * Syncs the payer's profile for the Assist page; a failure is only logged.
 */
suspend fun AssistViewModel.initPayment() = AssistPaymentInitCoroutine(this).invokeSuspend()
