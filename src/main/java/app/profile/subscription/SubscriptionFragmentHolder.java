/*
 * Stores one MySubscriptionsFragment in the public final field this$0, set by the constructor and
 * fixed afterwards.
 */
package app.profile.subscription;

import by.solrivo.ui.screens.menu.profile.profileMenu.subscriptions.MySubscriptionsFragment;

/**
 * The my-subscriptions screen as its list observer reaches it.
 */
public final class SubscriptionFragmentHolder {
    public final MySubscriptionsFragment this$0;

    public SubscriptionFragmentHolder(MySubscriptionsFragment fragment) {
        this.this$0 = fragment;
    }
}
