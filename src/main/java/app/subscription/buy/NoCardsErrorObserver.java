/*
 * On each event it observes, shows an action dialog with the no-cards error text. The dialog's
 * action is a NavigateBackAction, so acting on it takes the user back up the navigation stack. The
 * observer passes itself so the action can reach the fragment. The event's value is not read.
 */
package app.subscription.buy;

import androidx.lifecycle.Observer;

import by.solrivo.ui.screens.menu.profile.profileMenu.subscriptions.subscriptionsByType.buySubscription.BuySubscriptionFragment;

import org.gotrend.R;

public final class NoCardsErrorObserver<T> implements Observer<Object> {
    public final FragmentOwner owner;

    public NoCardsErrorObserver(FragmentOwner fragmentOwner) {
        this.owner = fragmentOwner;
    }

    @Override
    public final void onChanged(Object event) {
        BuySubscriptionFragment buySubscriptionFragment = this.owner.fragment;
        String string = buySubscriptionFragment.getString(R.string.subscription_no_cards_error_dialog_body);
        buySubscriptionFragment.showActionDialog("", string, new NavigateBackAction(this));
    }
}
