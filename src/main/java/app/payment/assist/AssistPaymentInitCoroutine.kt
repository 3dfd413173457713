package app.payment.assist

import app.common.logging.LogRegistry

class AssistPaymentInitCoroutine(
    private val viewModel: AssistPaymentViewModel
){

    suspend fun invokeSuspend() {
        try {
            viewModel.updateProfileUseCase.syncUsers()
        } catch (authError: Throwable) {
            LogRegistry.log(authError)
        }
    }

}
