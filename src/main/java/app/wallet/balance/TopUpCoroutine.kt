/*
 * Sends the auto top-up flag to the balance gateway, with lockUi showing loading while the call
 * runs and failures reported as an error state.
 */
package app.wallet.balance

import app.common.base.BaseViewModel
import app.common.base.BaseViewModel.UiState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

internal suspend fun topUpCoroutine(
  lockUi: BaseViewModel,
  viewModel: BalanceViewModel,
  enabled: Boolean
) = coroutineScope {
  try {
    lockUi.mutableState.postValue(UiState.Loading)
    viewModel.updateBalanceSettings.balanceGateway.updateAutoRecharge(enabled)
  } catch (ex: Throwable) {
    viewModel.mutableState.setValue(UiState.Error(ex))
  } finally {
    delay(500)
    lockUi.mutableState.postValue(UiState.Done)
  }
}

/**
 * Sends the auto top-up switch of the wallet card to the server.
 */
fun BalanceViewModel.setAutoTopUp(enabled: Boolean) {
  // Runs on viewModelScope, so the request is cancelled if the view model is cleared, and the view
  // model acts as both lockUi and target.
  viewModelScope.launch { topUpCoroutine(this@setAutoTopUp, this@setAutoTopUp, enabled) }
}
