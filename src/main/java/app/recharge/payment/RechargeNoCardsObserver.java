/*
 * Shows the no-cards error as a single-action dialog whenever the observed event fires. Its
 * action, NotifyRechargeErrorLambda, gets this observer so it can reach the view model and close
 * the screen.
 */
package app.recharge.payment;

import by.solrivo.ui.screens.wallet.fragments.recharge.RechargeFragment;

import org.gotrend.R;

import androidx.lifecycle.Observer;

public final class RechargeNoCardsObserver<T> implements Observer {
    public final RechargeObserversSetup owner;

    @Override
    public void onChanged(Object o) {
        Void value = (Void) o;
        RechargeFragment fragment = owner.fragment;
        String message = fragment.getString(R.string.error_message_topup_wallet_no_cards);
        // The title is left empty; only the message text explains the error.
        fragment.showActionDialog("", message, new NotifyRechargeErrorLambda(this));
    }

    public RechargeNoCardsObserver(RechargeObserversSetup owner) {
        this.owner = owner;
    }
}
