/*
 * Adapts a list of VehicleTypeItemModel to rows of the item_vehicle_type layout: the base adapter
 * inflates a binding with inflateBinding, wraps it in a VehicleTypeViewHolder that receives the
 * click listener, and diffs list updates with VehicleTypeDiffCallback.
 */
package app.vehicletype;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import app.ui.base.BindingListAdapter;
import app.ui.base.BindingViewHolder;
import app.ui.binding.TextItemBinding2;
import androidx.databinding.DataBindingUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.gotrend.R;

public final class VehicleTypeAdapter extends BindingListAdapter {
    public final Function1<VehicleTypeItemModel, Unit> clickListener;

    public VehicleTypeAdapter(Function1 clickListener) {
        // The listener goes to the base adapter and is also kept here, typed for vehicle type
        // items.
        super(clickListener);
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.clickListener = clickListener;
    }

    @Override // app.ui.base.BindingListAdapter
    public ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflation goes through DataBindingUtil with the caller's attachToRoot flag, so the base
        // adapter decides whether the row joins the parent.
        TextItemBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.item_vehicle_type, parent, attachToRoot);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemVehicleTypeBinding.i\u2026er, parent, attachToRoot)");
        return binding;
    }

    @Override // app.ui.base.BindingListAdapter
    public BindingViewHolder createViewHolder(ViewDataBinding binding, Function1 clickListener) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // The cast holds only for bindings made by inflateBinding above.
        return new VehicleTypeViewHolder((TextItemBinding2) binding, clickListener);
    }

    @Override // app.ui.base.BindingListAdapter
    public DiffUtil.Callback createDiffCallback(List newItems) {
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        // Compares the adapter's current items with the incoming list.
        return new VehicleTypeDiffCallback(this.items, newItems);
    }
}
