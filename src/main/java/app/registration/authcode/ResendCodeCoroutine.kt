/*
 * Requests a new SMS code for the view model's phone number and restarts the resend and expiry
 * timers with the server's wait times. Loading goes to one view model and errors to another, and a
 * failed request leaves the timers as they were.
 */
package app.registration.authcode

import app.common.base.BaseViewModel
import app.common.base.BaseViewModel.UiState
import kotlinx.coroutines.delay

class ResendCodeCoroutine(
    private val events: BaseViewModel,
    private val viewModel: AuthCodeViewModel,
    private val errorEvents: BaseViewModel,
) {
    suspend operator fun invoke() {
        try {
            events.mutableState.postValue(UiState.Loading)
            val smsCodeWaitTimes =
                viewModel.requestAuthCodeBySms.requestSmsCode(viewModel.authCodeDto.phoneNumber)

            viewModel.resendTimer.startTimers(smsCodeWaitTimes.smsRequestInterval,smsCodeWaitTimes.smsExpired)
        } catch (e: Throwable) {
            errorEvents.mutableState.value = UiState.Error(e)
        } finally {
            // keep the loader visible a little longer before hiding it
            delay(500L)
            events.mutableState.postValue(UiState.Done)
        }

    }
}
