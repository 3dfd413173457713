/*
 * Loads the user's subscriptions into the given view model, shows Loading on the receiver, sends
 * any failure to the second object's state, and always ends on Done after half a second.
 */
package app.profile.subscription

import app.common.base.BaseViewModel
import app.common.base.BaseViewModel.UiState
import kotlinx.coroutines.delay

suspend fun BaseViewModel.updateSubscriptions(viewModel: SubscriptionViewModel, state: BaseViewModel) {
    try {
        mutableState.value = UiState.Loading
        val models = viewModel.getMySubscriptions.repository.getSubscriptions()
        viewModel.mutableSubscriptions.value = models
    } catch (e: Throwable) {
        state.mutableState.postValue(UiState.Error(e))
    } finally {
        delay(500)
        mutableState.value = UiState.Done
    }
}
