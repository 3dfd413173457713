/*
 * Supplies the appeal-specific pieces a BindingListAdapter asks for. inflateBinding creates a row
 * binding from the item_appeals_list layout, createViewHolder wraps that binding and the click
 * listener in an AppealViewHolder, and createDiffCallback compares the current items with an
 * incoming list.
 */
package app.appeals;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BindingListAdapter;
import app.ui.base.BindingViewHolder;
import app.ui.binding.AppealItemBinding;

import kotlin.jvm.functions.Function1;

import java.util.List;

import org.gotrend.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;

public final class AppealsAdapter extends BindingListAdapter {
    public AppealsAdapter(Function1 clickListener) {
        super(clickListener);
    }

    @Override
    public BindingViewHolder createViewHolder(ViewDataBinding binding, Function1 clickListener) {
        // The cast relies on inflateBinding below, whose layout yields an AppealItemBinding; any
        // other binding would throw ClassCastException.
        AppealItemBinding itemBinding = (AppealItemBinding) binding;
        return new AppealViewHolder(itemBinding, clickListener);
    }

    @Override
    public ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        AppealItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_appeals_list, parent, attachToRoot, component);
        return binding;
    }

    @Override
    public DiffUtil.Callback createDiffCallback(List newItems) {
        // items is the adapter's current list from the base class and forms the old side of the
        // diff.
        return new AppealDiffCallback(items, newItems);
    }
}
