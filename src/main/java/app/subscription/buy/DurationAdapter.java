/*
 * Shows DurationItem choices through the BindingListAdapter base. Each row is inflated from
 * item_duration as a RadioButtonBindingBase and wrapped in a DurationViewHolder with the base's
 * tap callback. List updates are diffed by a DurationDiffCallback over the current items and the
 * incoming list.
 */
package app.subscription.buy;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import app.ui.base.BindingListAdapter;
import app.ui.base.BindingViewHolder;
import app.ui.binding.RadioButtonBindingBase;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.gotrend.R;

public final class DurationAdapter extends BindingListAdapter<DurationItem, RadioButtonBindingBase> {
    public DurationAdapter(Function1<? super DurationItem, Unit> clickListener) {
        super(clickListener);
    }

    @Override
    public BindingViewHolder<DurationItem, RadioButtonBindingBase> createViewHolder(RadioButtonBindingBase binding,
            Function1<? super DurationItem, Unit> clickListener) {
        return new DurationViewHolder(binding, clickListener);
    }

    @Override
    public RadioButtonBindingBase inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // DataBindingUtil picks the binding class from the layout, so item_duration must generate
        // a binding assignable to RadioButtonBindingBase, or the return fails at runtime.
        return DataBindingUtil.inflate(inflater, R.layout.item_duration, parent, attachToRoot);
    }

    @Override
    public DiffUtil.Callback createDiffCallback(List newItems) {
        // items is the base class's current list, compared against the unchecked incoming
        // newItems.
        return new DurationDiffCallback(items, newItems);
    }
}
