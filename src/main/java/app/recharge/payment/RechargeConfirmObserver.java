/*
 * Reacts to a recharge confirmation request by showing a yes/cancel dialog with the confirmation
 * text. It reaches the fragment through the owner for both the string resources and the dialog.
 */
package app.recharge.payment;

import by.solrivo.ui.screens.wallet.fragments.recharge.RechargeFragment;

import org.gotrend.R;

import androidx.lifecycle.Observer;

public final class RechargeConfirmObserver<T> implements Observer {
    public final RechargeObserversSetup owner;

    @Override
    public void onChanged(Object o) {
        Void value = (Void) o;
        RechargeFragment fragment = owner.fragment;
        String body = fragment.getString(R.string.fill_balance_confirmation_dialog_body);
        String yes = owner.fragment.getString(R.string.yes);
        String cancel = owner.fragment.getString(R.string.cancel);
        // The title is an empty string. The first lambda gets a back-reference to this observer so
        // it can later reach the view model, and the shared DoNothingLambda fills the other
        // action.
        fragment.showConfirmDialog("", body, yes, cancel, new ConfirmRechargeLambda(this), DoNothingLambda.INSTANCE);
    }

    public RechargeConfirmObserver(RechargeObserversSetup owner) {
        this.owner = owner;
    }
}
