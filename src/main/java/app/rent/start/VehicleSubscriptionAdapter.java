/*
 * Binds vehicle subscription rows as radio items in a list, giving every row the start rent view
 * model and the click callback passed to the constructor.
 */
package app.rent.start;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import app.ui.binding.RadioItemBinding2;
import app.ui.base.BindingListAdapter;
import app.ui.base.BindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

import org.gotrend.R;

public final class VehicleSubscriptionAdapter extends BindingListAdapter {
    public final StartRentViewModel viewModel;

    public VehicleSubscriptionAdapter(StartRentViewModel viewModel, Function1<? super SubscriptionModelItem, Unit> clickListener) {
        super(clickListener);
        this.viewModel = viewModel;
    }

    @Override
    public BindingViewHolder createViewHolder(ViewDataBinding binding, Function1 clickListener) {
        // The cast holds because inflateBinding below inflates item_vehicle_subscription into a
        // RadioItemBinding2.
        RadioItemBinding2 itemBinding = (RadioItemBinding2) binding;
        // Every row shares the one view model, bound through the layout's type variable.
        itemBinding.setType(viewModel);
        return new SubscriptionViewHolder(itemBinding, clickListener);
    }

    @Override
    public ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        RadioItemBinding2 binding = DataBindingUtil.inflate(
                inflater, R.layout.item_vehicle_subscription, parent, attachToParent);
        return binding;
    }

    @Override
    public DiffUtil.Callback createDiffCallback(List newItems) {
        // Compares the current items held by the base adapter with the incoming list to compute
        // row changes.
        return new SubscriptionDiffCallback(items, newItems);
    }
}
