/*
 * Builds the recharge amount list: it inflates each row's binding, creates the holder and supplies
 * the diff rule used when the item list is replaced.
 */
package app.recharge.payment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BindingListAdapter;
import app.ui.base.BindingViewHolder;
import app.ui.binding.ItemRechargeBinding;

import java.util.List;

import org.gotrend.R;

public final class RechargeListAdapter extends BindingListAdapter {
    public final RechargeViewModel rechargeViewModel;

    public RechargeListAdapter(RechargeViewModel rechargeViewModel,
            kotlin.jvm.functions.Function1<? super RechargeItemModel, kotlin.Unit> clickListener) {
        super(clickListener);
        this.rechargeViewModel = rechargeViewModel;
    }

    @Override
    public BindingViewHolder createViewHolder(ViewDataBinding binding, kotlin.jvm.functions.Function1 clickListener) {
        ItemRechargeBinding itemBinding = (ItemRechargeBinding) binding;
        // Every row binding gets the same view model, so item layouts can read screen-wide state
        // besides their own item.
        itemBinding.setViewModel(rechargeViewModel);
        return new RechargeItemViewHolder(itemBinding, clickListener);
    }

    @Override
    public ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        ItemRechargeBinding binding =
                ItemRechargeBinding.inflate(inflater, parent, attachToParent);
        return binding;
    }

    @Override
    public androidx.recyclerview.widget.DiffUtil.Callback createDiffCallback(List newItems) {
        // Compares the adapter's current items with the incoming list using amount and selection,
        // as RechargeDiffCallback defines.
        return new RechargeDiffCallback(items, newItems);
    }
}
