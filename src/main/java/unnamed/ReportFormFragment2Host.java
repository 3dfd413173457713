package unnamed;

import by.solrivo.ui.screens.menu.profile.profileMenu.subscriptions.subscriptionsByType.buySubscription.BuySubscriptionFragment;

/**
 * The subscription purchase screen as its navigation observers reach it.
 */
public final class ReportFormFragment2Host {
    public final BuySubscriptionFragment fragment;

    public ReportFormFragment2Host(BuySubscriptionFragment fragment) {
        this.fragment = fragment;
    }
}
