/*
 * Holds one SubscriptionsByTypeFragment as host, a public final field set once by the constructor;
 * null is stored unchanged.
 */
package app.subscriptions.byType.ui;

import by.solrivo.ui.screens.menu.profile.profileMenu.subscriptions.subscriptionsByType.SubscriptionsByTypeFragment;

/**
 * The subscriptions-by-type screen as its view model observers reach it.
 */
public final class SubscriptionByTypeFragment {
    public final SubscriptionsByTypeFragment host;

    public SubscriptionByTypeFragment(SubscriptionsByTypeFragment host) {
        this.host = host;
    }
}
