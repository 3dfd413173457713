/*
 * Shows a success dialog whenever the observed balance LiveData emits. The dialog text comes from
 * a fixed string resource, and its action gets this observer so it can close the screen.
 */
package app.recharge.payment;

import by.solrivo.domain.models.UserBalanceModel;
import by.solrivo.ui.screens.wallet.fragments.recharge.RechargeFragment;

import org.gotrend.R;

import androidx.lifecycle.Observer;

public final class RechargeSuccessObserver<T> implements Observer {
    public final RechargeObserversSetup owner;

    @Override
    public void onChanged(Object o) {
        // The cast requires a UserBalanceModel or null; any other type throws ClassCastException.
        UserBalanceModel balance = (UserBalanceModel) o;
        RechargeFragment fragment = owner.fragment;
        String message = fragment.getString(R.string.fill_balance_success_dialog_body);
        fragment.showActionDialog("", message, new RechargeSuccessDismissLambda(this));
    }

    public RechargeSuccessObserver(RechargeObserversSetup owner) {
        this.owner = owner;
    }
}
