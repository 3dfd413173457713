/*
 * Runs the confirm-code step of phone registration: it posts a loading state, verifies the code
 * for the stored phone number and emits one of two navigation events based on the returned auth
 * status. It then asks Firebase Messaging for the device token and registers it in the view
 * model's scope; failures become an error state.
 */
package app.registration.authcode

import androidx.lifecycle.viewModelScope
import app.binding.adapters.emitNull
import app.common.base.BaseViewModel
import app.common.base.BaseViewModel.UiState
import app.error.InvalidSmsCodeException
import by.solrivo.domain.models.AuthStatus
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AuthCodeEnteredCoroutine(
    private val events: BaseViewModel,
    private val viewModel: AuthCodeViewModel,
    private val code: CharSequence,
) {

    suspend operator fun invoke() {
        try {
            events.mutableState.postValue(UiState.Loading)

            val authResult = viewModel.confirmAuthCode.registerPhone(
                code.toString(),
                viewModel.phoneNumberLive.value!!
            )

            // A phone-only profile goes on to profile creation, any other to the wizard.
            if (authResult.profile.authStatus == AuthStatus.Phone) {
                viewModel._navigateEvent.emitNull()
            } else {
                viewModel._resendEvent.emitNull()
            }

            // The token request does not block the navigation already emitted, and its callback
            // launches in the view model's scope, so device registration can finish after this
            // invoke returns.
            FirebaseMessaging.getInstance().token.addOnCompleteListener(object : OnCompleteListener<String> {
                override fun onComplete(task: Task<String>) {
                    if (!task.isSuccessful) {
                        return
                    }
                    val token: String? = task.result
                    if (!token.isNullOrEmpty()) {
                        viewModel.viewModelScope.launch {
                            viewModel.updateFcmToken.registerDevice(token)
                        }
                    }
                }
            })
        } catch (e: Throwable) {
            // Set directly rather than posted, so this line expects the main thread; a wrong SMS
            // code also resets the code input so it can be typed again.
            viewModel.mutableState.value = UiState.Error(e)

            if (e is InvalidSmsCodeException)
                viewModel.codeInput.postValue("")

        } finally {
            // keep the loader visible a little longer before hiding it
            delay(500L)
            // Done goes out after both success and failure, half a second after the outcome.
            events.mutableState.postValue(UiState.Done)
        }
    }
}
