/*
 * Keeps the fragment passed to the constructor in one public final field, never reassigned, which
 * the observers read directly.
 */
package unnamed;

import by.solrivo.ui.screens.menu.profile.profileMenu.subscriptions.subscriptionsByType.buySubscription.BuySubscriptionFragment;

/**
 * The subscription purchase screen as its navigation observers reach it.
 */
public final class BuySubscriptionHost {
    public final BuySubscriptionFragment fragment;

    public BuySubscriptionHost(BuySubscriptionFragment fragment) {
        this.fragment = fragment;
    }
}
