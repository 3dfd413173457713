/*
 * Loads the user's balance into `balance` when the view model is created and sets `uiState` to
 * Loading, Error and then Idle around that load. A second coroutine started at the same time syncs
 * users and only logs its failures. `profile` is passed straight through from the interactor.
 * `inviteCodeEvent` and `closeEvent` are the same objects as `_message` and `_state2`, so a value
 * sent through either name reaches the observers of the other.
 */
package app.profile.bonuses

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.binding.adapters.SingleLiveEvent
import app.common.base.BaseViewModel
import app.common.base.BaseViewModel.UiState
import app.domain.auth.ProfileInteractor
import app.domain.auth.UsersBalanceSummaryHolder
import app.domain.auth.UsersUseCase
import by.solrivo.domain.models.Profile
import by.solrivo.domain.models.UserBalanceModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class BonusesViewModel(
    private val getUserBalance: UsersBalanceSummaryHolder,
    getProfile: ProfileInteractor,
    updateProfile: UsersUseCase
) :
    BaseViewModel() {

    /**
     * This is the same object that `closeEvent` returns.
     */
    private val _state2 = SingleLiveEvent<Any?>()
    val state2: LiveData<Any?> = _state2

    private val _message = SingleLiveEvent<String>()
    val message: LiveData<String> = _message

    /**
     * The two events under the names the layout's click handlers send them: the invite code to
     * share, and close.
     */
    val inviteCodeEvent: SingleLiveEvent<String> get() = _message
    val closeEvent: SingleLiveEvent<Any?> get() = _state2

    val balance: MutableLiveData<UserBalanceModel?> = MutableLiveData()
    /**
     * This view model never writes the profile; all updates come from the interactor's LiveData.
     */
    val profile: LiveData<Profile?> = getProfile.getProfile()

    init {
        viewModelScope.launch {
            // The UI stays locked while the balance loads and for 500 ms afterwards
            try {
                uiState.value = UiState.Loading
                val userBalance = getUserBalance.usersBalanceGateway.getUserBalance()
                balance.value = userBalance
            } catch (e: Throwable) {
                // The error is posted rather than set, and the finally block still replaces it
                // with Idle after the delay, so observers see Error only for about that 500 ms.
                uiState.postValue(UiState.Error(e))
            } finally {
                delay(500)
                uiState.value = UiState.Idle
            }
        }
        // This runs on its own, apart from the balance load: a failure here is only logged and
        // never changes `uiState`.
        viewModelScope.launch {
            try {
                updateProfile.syncUsers()
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
    }

}
