package app.rent.start;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.databinding.ItemVehicleSubscriptionBinding;
import app.ui.base.BindingListAdapter;
import app.ui.base.BindingViewHolder;

import i0.r;

import java.util.List;

import org.gotrend.R;

/**
 * List adapter for vehicle subscription items; each row's binding gets the same
 * StartRentViewModel.
 */
public final class VehicleSubscriptionAdapter extends BindingListAdapter {
    public final StartRentViewModel viewModel;

    public VehicleSubscriptionAdapter(StartRentViewModel viewModel, i0.x.b.l<? super SubscriptionModelItem, r> clickListener) {
        super(clickListener);
        this.viewModel = viewModel;
    }

    @Override
    public BindingViewHolder createViewHolder(ViewDataBinding binding, i0.x.b.l clickListener) {
        ItemVehicleSubscriptionBinding itemBinding = (ItemVehicleSubscriptionBinding) binding;
        // Every item binding shares this single view model, so per-item state must not live on it.
        itemBinding.setType(viewModel);
        return new SubscriptionViewHolder(itemBinding, clickListener);
    }

    @Override
    public ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast holds only while item_vehicle_subscription generates
        // ItemVehicleSubscriptionBinding.
        ItemVehicleSubscriptionBinding binding = (ItemVehicleSubscriptionBinding) ViewDataBinding.k(
                inflater, R.layout.item_vehicle_subscription, parent, attachToParent, null);
        return binding;
    }

    @Override
    public p0.u.b.k.b_2 createDiffCallback(List newItems) {
        // Compares the adapter's current items against the incoming list.
        return new SubscriptionDiffCallback(items, newItems);
    }
}
