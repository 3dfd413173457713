/*
 * Supplies the FAQ-specific pieces a BindingListAdapter asks for. inflateBinding inflates
 * item_faq_list into an ItemBaseBinding, createViewHolder wraps it and the click listener in a
 * FaqViewHolder, and createDiffCallback builds a FaqDiffCallback from the current items and an
 * incoming list.
 */
package app.faq;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BindingListAdapter;
import app.ui.base.BindingViewHolder;
import app.ui.binding.ItemBaseBinding;

import kotlin.jvm.functions.Function1;

import java.util.List;

import org.gotrend.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;

public final class FaqAdapter extends BindingListAdapter {
    public FaqAdapter(Function1 clickListener) {
        super(clickListener);
    }

    @Override
    public BindingViewHolder createViewHolder(ViewDataBinding binding, Function1 clickListener) {
        // The cast relies on inflateBinding below, whose layout yields an ItemBaseBinding; another
        // binding type would throw ClassCastException.
        ItemBaseBinding itemBinding = (ItemBaseBinding) binding;
        return new FaqViewHolder(itemBinding, clickListener);
    }

    @Override
    public ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        ItemBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_faq_list, parent, attachToRoot, component);
        return binding;
    }

    @Override
    public DiffUtil.Callback createDiffCallback(List newItems) {
        return new FaqDiffCallback(items, newItems);
    }
}
