/*
 * Shows the vehicle type choices as rows inflated from the item_subscription_vehicle_type layout.
 * Each row is bound by a VehicleViewHolder, which gets the click listener passed to the
 * constructor. List updates are diffed with VehicleDiffCallback, which compares the adapter's
 * current items with the incoming list.
 */
package app.subscription.buy;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import app.ui.base.BindingListAdapter;
import app.ui.base.BindingViewHolder;
import app.ui.binding.RadioItemBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.gotrend.R;

public final class VehicleTypeAdapter extends BindingListAdapter<VehicleItem, RadioItemBinding> {
    public VehicleTypeAdapter(Function1<? super VehicleItem, Unit> clickListener) {
        super(clickListener);
    }

    @Override
    public BindingViewHolder<VehicleItem, RadioItemBinding> createViewHolder(RadioItemBinding radioItemBinding, Function1<? super VehicleItem, Unit> clickListener) {
        RadioItemBinding radioItemBinding2 = radioItemBinding;
        return new VehicleViewHolder(radioItemBinding2, clickListener);
    }

    @Override
    public DiffUtil.Callback createDiffCallback(List<? extends VehicleItem> list) {
        // The current items go first and the new list second, giving the diff its old-then-new
        // order; reversing them would invert the reported inserts and removals.
        return new VehicleDiffCallback((List) this.items, (List) list);
    }

    @Override
    public RadioItemBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i = RadioItemBinding.defaultIndex;
        DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
        // The attach flag z goes to the inflater unchanged, so the caller of inflateBinding
        // decides whether the row view is attached to viewGroup.
        RadioItemBinding radioItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_subscription_vehicle_type, viewGroup, z);
        return radioItemBinding;
    }
}
