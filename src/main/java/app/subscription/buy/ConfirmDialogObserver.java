/*
 * On each event it observes, asks the user to confirm the purchase in a dialog whose body, yes and
 * cancel texts come from string resources. Confirming runs PurchaseSubscriptionAction, which
 * reaches the fragment back through this observer's owner. Cancelling runs EmptyAction, which does
 * nothing. The value carried by the event is not read.
 */
package app.subscription.buy;

import androidx.lifecycle.Observer;

import by.solrivo.ui.screens.menu.profile.profileMenu.subscriptions.subscriptionsByType.buySubscription.BuySubscriptionFragment;

import org.gotrend.R;

public final class ConfirmDialogObserver<T> implements Observer<Object> {
    public final FragmentOwner owner;

    public ConfirmDialogObserver(FragmentOwner fragmentOwner) {
        this.owner = fragmentOwner;
    }

    @Override
    public final void onChanged(Object event) {
        BuySubscriptionFragment buySubscriptionFragment = this.owner.fragment;
        String string = buySubscriptionFragment.getString(R.string.subscription_confirmation_dialog_body);
        String string2 = this.owner.fragment.getString(R.string.yes);
        String string3 = this.owner.fragment.getString(R.string.cancel);
        buySubscriptionFragment.showConfirmDialog("", string, string2, string3, new PurchaseSubscriptionAction(this), EmptyAction.INSTANCE);
    }
}
