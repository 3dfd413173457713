package app.subscriptions.byType.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BindingListAdapter;
import app.ui.base.BindingViewHolder;

import app.ui.binding.ItemSubscriptionByTypeBinding;

import i0.x.b.l;
import i0.x.c.i;

import java.util.List;

import org.gotrend.R;

import p0.u.b.k;

/**
 * Binds item_subscription_by_type rows to SubscriptionByTypeItem values and forwards row clicks to
 * clickListener.
 */
public final class SubscriptionByTypeAdapter extends BindingListAdapter {
    public SubscriptionByTypeAdapter(l clickListener) {
        super(clickListener);
        i.e(clickListener, "clickListener");
    }

    @Override
    public ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        i.e(inflater, "inflater");
        i.e(parent, "parent");
        int defaultValue = ItemSubscriptionByTypeBinding.DEFAULT_VALUE;
        p0.k.d component = p0.k.f.a;
        // The layout must stay the one generating ItemSubscriptionByTypeBinding. The casts here
        // and in createViewHolder throw on any other.
        ItemSubscriptionByTypeBinding binding = (ItemSubscriptionByTypeBinding) ViewDataBinding.k(inflater, R.layout.item_subscription_by_type, parent, attachToRoot, null);
        i.d(binding, "ItemSubscriptionByTypeBi…er, parent, attachToRoot)");
        return binding;
    }

    @Override
    public BindingViewHolder createViewHolder(ViewDataBinding binding, l clickListener) {
        ItemSubscriptionByTypeBinding itemBinding = (ItemSubscriptionByTypeBinding) binding;
        i.e(itemBinding, "binding");
        i.e(clickListener, "clickListener");
        return (BindingViewHolder) (new SubscriptionByTypeViewHolder(itemBinding, clickListener));
    }

    /**
     * Diffs the adapter's current items against newItems, so the callback sees both the list being
     * replaced and the incoming one.
     */
    @Override
    public k.b_2 createDiffCallback(List newItems) {
        i.e(newItems, "newItems");
        return (k.b_2) (new SubscriptionByTypeDiffCallback(items, newItems));
    }
}
