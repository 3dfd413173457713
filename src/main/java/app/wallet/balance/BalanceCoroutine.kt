/*
 * Fetches the user's balance from the gateway and posts it to the view model, with lockUi showing
 * loading meanwhile.
 */
package app.wallet.balance

import app.common.base.BaseViewModel
import app.common.base.BaseViewModel.UiState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

internal suspend fun balanceCoroutine(lockUi: BaseViewModel, viewModel: BalanceViewModel) = coroutineScope {
  try {
    lockUi.mutableState.postValue(UiState.Loading)
    val balance = viewModel.getUserBalance.usersBalanceGateway.getUserBalance()
    viewModel.userBalance.postValue(balance)
  } catch (ex: Throwable) {
    viewModel.mutableState.setValue(UiState.Error(ex))
  } finally {
    // The finally block posts Done 500 ms after the call ends, on success or failure.
    delay(500)
    lockUi.mutableState.postValue(UiState.Done)
  }
}

/**
 * Loads the balance shown on the wallet screen.
 */
suspend fun BalanceViewModel.loadBalance() = balanceCoroutine(this, this)
