package app.wallet.balance

import app.common.base.BaseViewModel
import app.common.base.UiState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

internal suspend fun topUpCoroutine(
  lockUi: BaseViewModel,
  viewModel: BalanceViewModel,
  enabled: Boolean
) = coroutineScope {
  try {
    lockUi.mutableState.j(UiState.Loading)
    viewModel.updateBalanceSettingsUseCase.balanceGateway.updateTopUp(enabled)
  } catch (ex: Throwable) {
    // A failed update leaves the top-up setting unchanged here and reports the error on viewModel.
    viewModel.mutableState.l(UiState.Error(ex))
  } finally {
    // Runs after success or failure, holding Loading for at least 500 ms.
    delay(500)
    lockUi.mutableState.j(UiState.Done)
  }
}
