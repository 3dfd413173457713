/*
 * The MySubscriptionsFragment passed in is kept in the public final field this$0, which the
 * constructor sets and nothing reassigns.
 */
package unnamed;

import by.solrivo.ui.screens.menu.profile.profileMenu.subscriptions.MySubscriptionsFragment;

/**
 * The my-subscriptions screen as its navigation observers reach it.
 */
public final class SubscriptionNavHost {
    public final MySubscriptionsFragment this$0;

    public SubscriptionNavHost(MySubscriptionsFragment fragment) {
        this.this$0 = fragment;
    }
}
