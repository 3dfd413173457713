/*
 * Keeps one BuySubscriptionFragment in a public final field, set only by the constructor; a null
 * argument is stored as given.
 */
package app.subscription.buy;

import by.solrivo.ui.screens.menu.profile.profileMenu.subscriptions.subscriptionsByType.buySubscription.BuySubscriptionFragment;

/**
 * The subscription purchase screen as its vehicle type row click handler reaches it.
 */
public final class VehicleTypeSelectionOwner {
    public final BuySubscriptionFragment fragment;

    public VehicleTypeSelectionOwner(BuySubscriptionFragment fragment) {
        this.fragment = fragment;
    }
}
