package app.appeals;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BindingListAdapter;
import app.ui.base.BindingViewHolder;
import app.ui.binding.AppealItemBinding;

import i0.x.b.Function1;

import java.util.List;

import org.gotrend.R;

import p0.k.DataBindingComponent;
import p0.k.DataBindingUtil;
import p0.u.b.DiffUtil;

/**
 * Adapter for the appeals list. Each row is inflated from item_appeals_list and bound through an
 * AppealItemBinding.
 */
public final class AppealsAdapter extends BindingListAdapter {
    public AppealsAdapter(Function1 clickListener) {
        super(clickListener);
    }

    @Override
    public BindingViewHolder createViewHolder(ViewDataBinding binding, Function1 clickListener) {
        // This cast holds only because inflateBinding returns an AppealItemBinding, so the two
        // methods must change together.
        AppealItemBinding itemBinding = (AppealItemBinding) binding;
        return new AppealViewHolder(itemBinding, clickListener);
    }

    @Override
    public ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        int bindingConstant = AppealItemBinding.J;
        DataBindingComponent component = DataBindingUtil.sDefaultComponent;
        AppealItemBinding binding = ViewDataBinding.inflateInternal(inflater, R.layout.item_appeals_list, parent, attachToRoot, null);
        return binding;
    }

    @Override
    public DiffUtil.Callback createDiffCallback(List newItems) {
        // Diffs the items the adapter holds now against the incoming list.
        return new AppealDiffCallback(items, newItems);
    }
}
