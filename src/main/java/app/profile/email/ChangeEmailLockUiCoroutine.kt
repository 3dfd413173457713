/*
 * Submits the entered email through the change-email use case, clearing the email holder on
 * success. The passed view model is kept in Loading and then returned to Normal, and failures are
 * reported on the target view model.
 */
package app.profile.email

import app.binding.adapters.emitNull
import app.common.base.BaseViewModel
import by.solrivo.domain.models.ChangeEmailModel
import kotlinx.coroutines.delay

suspend fun ChangeEmailViewModel.performChangeEmail(
    viewModel: BaseViewModel,
    targetViewModel: BaseViewModel
) {
    try {
        viewModel.mutableState.value = BaseViewModel.State.Loading
        // The non-null assertion throws when no email was entered, and the catch below reports
        // that as an error.
        val params = ChangeEmailModel(email = emailSource.value!!)
        changeEmailUseCase(params)
        // Reached only if the use case returned without throwing.
        mutableEmail.emitNull()
    } catch (error: Throwable) {
        targetViewModel.mutableState.postValue(BaseViewModel.State.Error(error))
    } finally {
        // keep the UI locked a little longer before returning to the normal state
        delay(500)
        viewModel.mutableState.value = BaseViewModel.State.Normal
    }
}
