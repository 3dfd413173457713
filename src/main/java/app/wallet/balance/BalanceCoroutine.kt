package app.wallet.balance

import app.common.base.BaseViewModel
import app.common.base.UiState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

internal suspend fun balanceCoroutine(lockUi: BaseViewModel, viewModel: BalanceViewModel) = coroutineScope {
  try {
    lockUi.mutableState.j(UiState.Loading)
    val balance = viewModel.getUserBalanceUseCase.usersBalanceGateway.getBalance()
    viewModel.userBalance.j(balance)
  } catch (ex: Throwable) {
    // The error goes to viewModel, so userBalance keeps its last value.
    viewModel.mutableState.l(UiState.Error(ex))
  } finally {
    // Runs after success or failure, holding Loading for at least 500 ms.
    delay(500)
    lockUi.mutableState.j(UiState.Done)
  }
}
