/*
 * Holds a single BuySubscriptionFragment in a public final field that the constructor fills once;
 * null is stored unchanged.
 */
package app.subscription.buy;

import by.solrivo.ui.screens.menu.profile.profileMenu.subscriptions.subscriptionsByType.buySubscription.BuySubscriptionFragment;

/**
 * The subscription purchase screen as its view model observers and dialog actions reach it.
 */
public final class FragmentOwner {
    public final BuySubscriptionFragment fragment;

    public FragmentOwner(BuySubscriptionFragment fragment) {
        this.fragment = fragment;
    }
}
