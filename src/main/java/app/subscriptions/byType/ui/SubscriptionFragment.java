/*
 * Keeps one SubscriptionsByTypeFragment as host, a public final field the constructor sets once; a
 * null argument is kept.
 */
package app.subscriptions.byType.ui;

import by.solrivo.ui.screens.menu.profile.profileMenu.subscriptions.subscriptionsByType.SubscriptionsByTypeFragment;

/**
 * The subscriptions-by-type screen as its row click listener reaches it.
 */
public final class SubscriptionFragment {
    public final SubscriptionsByTypeFragment host;

    public SubscriptionFragment(SubscriptionsByTypeFragment host) {
        this.host = host;
    }
}
