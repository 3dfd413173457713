/*
 * Holds one BuySubscriptionFragment in a public final field, set once by the constructor; a null
 * argument is kept as it is.
 */
package app.subscription.buy;

import by.solrivo.ui.screens.menu.profile.profileMenu.subscriptions.subscriptionsByType.buySubscription.BuySubscriptionFragment;

/**
 * The subscription purchase screen as its duration row click handler reaches it.
 */
public final class DurationSelectionOwner {
    public final BuySubscriptionFragment fragment;

    public DurationSelectionOwner(BuySubscriptionFragment fragment) {
        this.fragment = fragment;
    }
}
