/*
 * Supplies the subscription-by-type specifics to the generic BindingListAdapter: the item layout's
 * data binding, a SubscriptionByTypeViewHolder built on that binding with the click listener, and
 * a diff callback from the current items to a new list.
 */
package app.subscriptions.byType.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.base.BindingListAdapter;
import app.ui.base.BindingViewHolder;

import app.ui.binding.ItemSubscriptionByTypeBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.gotrend.R;

import androidx.recyclerview.widget.DiffUtil;

public final class SubscriptionByTypeAdapter extends BindingListAdapter {
    public SubscriptionByTypeAdapter(Function1 clickListener) {
        super(clickListener);
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
    }

    @Override
    public ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        int defaultValue = ItemSubscriptionByTypeBinding.DEFAULT_VALUE;
        // attachToRoot is passed straight through, so the caller decides whether the inflated view
        // joins parent at once.
        ItemSubscriptionByTypeBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_subscription_by_type, parent, attachToRoot);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemSubscriptionByTypeBi…er, parent, attachToRoot)");
        return binding;
    }

    @Override
    public BindingViewHolder createViewHolder(ViewDataBinding binding, Function1 clickListener) {
        // The cast throws ClassCastException for any binding other than
        // ItemSubscriptionByTypeBinding, so bindings must come from inflateBinding above.
        ItemSubscriptionByTypeBinding itemBinding = (ItemSubscriptionByTypeBinding) binding;
        Intrinsics.checkNotNullParameter(itemBinding, "binding");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        return (BindingViewHolder) (new SubscriptionByTypeViewHolder(itemBinding, clickListener));
    }

    @Override
    public DiffUtil.Callback createDiffCallback(List newItems) {
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        // items is the inherited list and serves as the old side of the diff; newItems is the new
        // side.
        return (DiffUtil.Callback) (new SubscriptionByTypeDiffCallback(items, newItems));
    }
}
