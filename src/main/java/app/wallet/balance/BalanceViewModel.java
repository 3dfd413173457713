/*
 * View-model state for the balance screen. It keeps the balance summary and balance settings use
 * cases, two single-shot events for balance and settings, and the current balance.
 */
package app.wallet.balance;

import androidx.lifecycle.LiveData;

import by.solrivo.domain.models.UserBalanceModel;

import app.binding.adapters.SingleLiveEvent;
import app.common.base.BaseViewModel;
import app.domain.auth.BalanceRefreshUseCase;
import app.domain.auth.UsersBalanceSummaryHolder;

import androidx.lifecycle.MutableLiveData;

public final class BalanceViewModel extends BaseViewModel {
    public final UsersBalanceSummaryHolder getUserBalance;
    public final BalanceRefreshUseCase updateBalanceSettings;
    /**
     * Each event is also exposed through a LiveData-typed field that points to the same
     * SingleLiveEvent.
     */
    public final SingleLiveEvent balanceEvents;
    public final LiveData balanceEventsLive;
    public final SingleLiveEvent settingsEvents;
    public final LiveData settingsEventsLive;
    public final MutableLiveData<UserBalanceModel> userBalance;

    public BalanceViewModel(UsersBalanceSummaryHolder getUserBalance, BalanceRefreshUseCase updateBalanceSettings) {
        super();
        this.getUserBalance = getUserBalance;
        this.updateBalanceSettings = updateBalanceSettings;
        balanceEvents = new SingleLiveEvent<>();
        balanceEventsLive = balanceEvents;
        settingsEvents = new SingleLiveEvent<>();
        settingsEventsLive = settingsEvents;
        // Created without an initial value, so getValue returns null until a balance is set.
        userBalance = new MutableLiveData<>();
    }
}
