/*
 * Runs the next step of phone registration. It sets the shared view model to loading and requests
 * an SMS code for the entered number. It then publishes the number with the returned id as an
 * auth-code event. Any failure becomes an error state on the phone view model.
 */
package app.registration.phone2

import app.common.base.BaseViewModel
import app.common.base.BaseViewModel.UiState
import by.solrivo.domain.models.PhoneNumber
import by.solrivo.ui.screens.registration.phoneNumberValidation.authCode.AuthCodeDto
import kotlinx.coroutines.delay

class NextClickRoutine(
    private val viewModel: BaseViewModel,
    private val phoneViewModel: PhoneNumberViewModel
) {
    suspend operator fun invoke() {
        try {
            try {
                viewModel.mutableState.value = UiState.loading
                // The !! checks throw when no country or number is set, and the catch below turns
                // that into an error state.
                val phoneNumber = PhoneNumber(
                    phoneViewModel.selectedCountry.value!!.code,
                    phoneViewModel.localPhoneNumber.value!!
                )
                val tranId = phoneViewModel.requestAuthCodeBySms.requestSmsCode(phoneNumber)
                phoneViewModel.mutableState.value = UiState.done
                phoneViewModel.authCodeEvent.value = AuthCodeDto(
                    phoneNumber,
                    tranId
                )
            } catch (error: Throwable) {
                phoneViewModel.mutableState.postValue(UiState.error(error))
            }
        } finally {
            // the UI stays locked for another 500 ms
            delay(500)
            // Reached on success and on failure alike, so loading always ends in done.
            viewModel.mutableState.value = UiState.done
        }
    }
}
