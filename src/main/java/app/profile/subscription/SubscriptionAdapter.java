/*
 * Binds subscription models to rows of the item_my_subscription layout. inflateBinding creates the
 * binding. createViewHolder gives that binding the SubscriptionViewModel and wraps it with the
 * click listener from the constructor. createDiffCallback compares the current items with a new
 * list by full model equality. The adapter keeps the view model so that every row's binding can
 * reach it.
 */
package app.profile.subscription;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import app.ui.base.BindingListAdapter;
import app.ui.base.BindingViewHolder;
import app.ui.binding.SubscriptionDetailsBinding;

import by.solrivo.domain.models.SubscriptionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.gotrend.R;

public final class SubscriptionAdapter extends BindingListAdapter {
    public final SubscriptionViewModel viewModel;

    @Override
    public ViewDataBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // This assignment holds only if the layout's generated binding is a
        // SubscriptionDetailsBinding.
        SubscriptionDetailsBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.item_my_subscription, viewGroup, z, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "ItemMySubscriptionBindin\u2026er, parent, attachToRoot)");
        return inflate;
    }

    @Override
    public DiffUtil.Callback createDiffCallback(List newItems) {
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        return new SubscriptionDiffCallback(this.items, newItems);
    }

    @Override
    public BindingViewHolder createViewHolder(ViewDataBinding viewDataBinding, Function1 function1) {
        Intrinsics.checkNotNullParameter((SubscriptionDetailsBinding) viewDataBinding, "binding");
        Intrinsics.checkNotNullParameter(function1, "clickListener");
        ((SubscriptionDetailsBinding) viewDataBinding).setViewModel(this.viewModel);
        return new SubscriptionViewHolder((SubscriptionDetailsBinding) viewDataBinding, function1);
    }

    public SubscriptionAdapter(SubscriptionViewModel viewModel, Function1<? super SubscriptionModel, Unit> clickListener) {
        super(clickListener);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.viewModel = viewModel;
    }
}
