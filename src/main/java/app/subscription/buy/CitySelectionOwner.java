/*
 * Holds one BuySubscriptionFragment in a public final field that the constructor sets once; a null
 * argument is stored as given.
 */
package app.subscription.buy;

import by.solrivo.ui.screens.menu.profile.profileMenu.subscriptions.subscriptionsByType.buySubscription.BuySubscriptionFragment;

/**
 * The subscription purchase screen as its city row click handler reaches it.
 */
public final class CitySelectionOwner {
    public final BuySubscriptionFragment fragment;

    public CitySelectionOwner(BuySubscriptionFragment fragment) {
        this.fragment = fragment;
    }
}
