package app.subscriptions.byType.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import b.d.a.a.a;

import by.solrivo.ui.screens.menu.profile.profileMenu.subscriptions.subscriptionsByType.SubscriptionByTypeItem;

import i0.r;
import i0.x.b.l;
import i0.x.c.i;
import i0.x.c.k;

import java.io.Serializable;

import org.gotrend.R;

import p0.h.b.f;

public final class SubscriptionItemClickListener extends k implements l {
    public final SubscriptionFragment fragment;
    public SubscriptionItemClickListener(SubscriptionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Opens the buy screen with the tapped item as its only argument, stored under
     * "subscriptionByTypeItem".
     */
    @Override
    public Object u(Object value) {
        SubscriptionByTypeItem it = (SubscriptionByTypeItem) value;
        i.e(it, "it");
        NavController controller = f.v(this.fragment.host);
        SubscriptionByTypeItem subscriptionByTypeItem = it;
        i.e(subscriptionByTypeItem, "subscriptionByTypeItem");
        i.e(subscriptionByTypeItem, "subscriptionByTypeItem");
        Bundle bundle = new Bundle();
        // Parcelable is tried first. The checks use the class, not the instance, so every tap
        // takes the same branch.
        if (Parcelable.class.isAssignableFrom(SubscriptionByTypeItem.class)) {
            bundle.putParcelable("subscriptionByTypeItem", (Parcelable) subscriptionByTypeItem);
        } else {
            // An item type that is neither Parcelable nor Serializable makes every tap throw
            // instead of navigating.
            if (!Serializable.class.isAssignableFrom(SubscriptionByTypeItem.class)) {
                throw new UnsupportedOperationException(a.T(SubscriptionByTypeItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }

            bundle.putSerializable("subscriptionByTypeItem", (Serializable) (Object) subscriptionByTypeItem);
        }

        controller.d(R.id.openBuySubscriptionFragment, bundle, null);
        return r.a;
    }
}
