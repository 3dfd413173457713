/*
 * Click handler for a subscription-type item, run as a one-argument Kotlin function: it stores the
 * item in a new Bundle under the key subscriptionByTypeItem and navigates the NavController found
 * from fragment.host to the openBuySubscriptionFragment id, returning Unit.
 */
package app.subscriptions.byType.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import by.solrivo.ui.screens.menu.profile.profileMenu.subscriptions.subscriptionsByType.SubscriptionByTypeItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.Serializable;

import org.gotrend.R;

import androidx.navigation.fragment.NavHostFragment;

public final class SubscriptionItemClickListener extends Lambda implements Function1 {
    public final SubscriptionFragment fragment;
    public SubscriptionItemClickListener(SubscriptionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        SubscriptionByTypeItem it = (SubscriptionByTypeItem) value;
        Intrinsics.checkNotNullParameter(it, "it");
        // findNavController throws IllegalStateException when fragment.host has no NavController
        // in its hierarchy.
        NavController controller = NavHostFragment.findNavController(this.fragment.host);
        SubscriptionByTypeItem subscriptionByTypeItem = it;
        Intrinsics.checkNotNullParameter(subscriptionByTypeItem, "subscriptionByTypeItem");
        Intrinsics.checkNotNullParameter(subscriptionByTypeItem, "subscriptionByTypeItem");
        Bundle bundle = new Bundle();
        // The Parcelable or Serializable choice is made on the item class, not the instance;
        // Parcelable wins when both apply.
        if (Parcelable.class.isAssignableFrom(SubscriptionByTypeItem.class)) {
            bundle.putParcelable("subscriptionByTypeItem", (Parcelable) subscriptionByTypeItem);
        } else {
            if (!Serializable.class.isAssignableFrom(SubscriptionByTypeItem.class)) {
                // Neither interface means an UnsupportedOperationException and no navigation.
                throw new UnsupportedOperationException(SubscriptionByTypeItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            bundle.putSerializable("subscriptionByTypeItem", (Serializable) (Object) subscriptionByTypeItem);
        }

        // The receiving screen must read the argument under the same key, subscriptionByTypeItem.
        controller.navigate(R.id.openBuySubscriptionFragment, bundle, null);
        return Unit.INSTANCE;
    }
}
