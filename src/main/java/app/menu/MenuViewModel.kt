/*
 * Holds the menu screen's state: the profile and the name derived from it, the menu items, the
 * user's balance, and one-shot events for navigation, errors, messages and loading. Each event is
 * one SingleLiveEvent exposed under several names, so a value set through any name reaches
 * observers of all of them. On creation, a coroutine loads the balance, publishes it and then
 * syncs users.
 */
package app.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.binding.adapters.SingleLiveEvent
import app.common.base.BaseViewModel
import app.domain.auth.MenuHolder
import app.domain.auth.ProfileInteractor
import app.domain.auth.UsersBalanceSummaryHolder
import app.domain.auth.UsersUseCase
import by.solrivo.domain.models.Profile
import by.solrivo.domain.models.UserBalanceModel
import by.solrivo.domain.models.name
import kotlinx.coroutines.launch
import timber.log.Timber

class MenuViewModel(
    private val getProfile: ProfileInteractor,
    private val getMenuItems: MenuHolder,
    private val updateProfile: UsersUseCase,
    private val getUserBalance: UsersBalanceSummaryHolder,
) : BaseViewModel() {

    @JvmField
    val profile: LiveData<Profile> = getProfile.getProfile()
    @JvmField
    val name: LiveData<String> = profile.map { it.name }
    val menuItems = getMenuItems.menuGateway.getLiveItems()

    val mutableNavigation = SingleLiveEvent<Any>()
    val navigation: LiveData<Any> = mutableNavigation

    val mutableError = SingleLiveEvent<Any>()
    val error: LiveData<Any> = mutableError

    val mutableMessage = SingleLiveEvent<String>()
    val message: LiveData<String> = mutableMessage

    val mutableLoading = SingleLiveEvent<Any>()
    val loading: LiveData<Any> = mutableLoading

    val mutableBalance = MutableLiveData<UserBalanceModel>()

    /*
     * The menu's binding (ProfileBinding2) reads and triggers these: the balance, the header's three
     * buttons and the social links (MenuActivity opens the url in the browser).
     */
    @JvmField val balance: LiveData<UserBalanceModel> = mutableBalance
    @JvmField val navigationEvent = mutableNavigation
    @JvmField val loadingEvent = mutableLoading
    @JvmField val errorEvent = mutableError
    @JvmField val openUrlEvent = mutableMessage

    init {
        // The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            try {
                // A null balance throws here. The catch only logs the error, so the balance stays
                // unset and syncUsers is skipped.
                val balance: UserBalanceModel = getUserBalance.usersBalanceGateway.getUserBalance()!!
                mutableBalance.value = balance
                updateProfile.syncUsers()
            } catch (ex: Throwable) {
                Timber.e(ex)
            }
        }
    }
}
