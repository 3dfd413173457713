/*
 * Carries the one navigation argument of the subscription purchase screen, a
 * SubscriptionByTypeItem, and rebuilds it from an argument Bundle. fromBundle checks three things
 * in order and throws a different exception at each failing check. It looks for the key, then
 * checks that the item type can be stored in a Bundle, then rejects a null value. equals, hashCode
 * and toString all derive from that single field, so two instances are equal exactly when their
 * items are equal.
 */
package app.subscription.buy;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.util.Outlines;

import by.solrivo.ui.screens.menu.profile.profileMenu.subscriptions.subscriptionsByType.SubscriptionByTypeItem;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class BuySubscriptionFragmentArgs implements NavArgs {
    public final SubscriptionByTypeItem subscriptionByTypeItem;

    public BuySubscriptionFragmentArgs(SubscriptionByTypeItem subscriptionByTypeItem) {
        this.subscriptionByTypeItem = subscriptionByTypeItem;
    }

    /**
     * A missing key gives IllegalArgumentException. An item class that is neither Parcelable nor
     * Serializable gives UnsupportedOperationException. A stored null gives
     * IllegalArgumentException again. The middle check depends only on the class, never on the
     * bundle, so it passes or fails the same way on every call.
     */
    public static final BuySubscriptionFragmentArgs fromBundle(Bundle bundle) {
        if (Outlines.containsArgument(bundle, "bundle", BuySubscriptionFragmentArgs.class, "subscriptionByTypeItem")) {
            if (Parcelable.class.isAssignableFrom(SubscriptionByTypeItem.class) || Serializable.class.isAssignableFrom(SubscriptionByTypeItem.class)) {
                // Bundle.get returns the stored value as an Object, so the cast throws
                // ClassCastException if something other than a SubscriptionByTypeItem was put
                // under this key.
                SubscriptionByTypeItem subscriptionByTypeItem = (SubscriptionByTypeItem) bundle.get("subscriptionByTypeItem");
                if (subscriptionByTypeItem != null) {
                    return new BuySubscriptionFragmentArgs(subscriptionByTypeItem);
                }
                throw new IllegalArgumentException("Argument \"subscriptionByTypeItem\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(Outlines.classNameMessage(SubscriptionByTypeItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        throw new IllegalArgumentException("Required argument \"subscriptionByTypeItem\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof BuySubscriptionFragmentArgs) && Intrinsics.areEqual(this.subscriptionByTypeItem, ((BuySubscriptionFragmentArgs) obj).subscriptionByTypeItem);
        }
        return true;
    }

    @Override
    public int hashCode() {
        SubscriptionByTypeItem subscriptionByTypeItem = this.subscriptionByTypeItem;
        // A null item hashes to 0, which stays consistent with equals, since Intrinsics.areEqual
        // treats two nulls as equal.
        if (subscriptionByTypeItem != null) {
            return subscriptionByTypeItem.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = Outlines.builderOf("BuySubscriptionFragmentArgs(subscriptionByTypeItem=");
        // The item's own toString fills the brackets, so the output is only as readable as that
        // method makes it.
        builder.append(this.subscriptionByTypeItem);
        builder.append(")");
        return builder.toString();
    }
}
