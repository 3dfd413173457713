package app.vehicletype;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.mobile.databinding.ItemVehicleTypeBinding;
import app.ui.base.BindingListAdapter;
import app.ui.base.BindingViewHolder;

import i0.r;
import i0.x.b.l;
import i0.x.c.i;

import java.util.List;

import org.gotrend.R;

import p0.u.b.k;

/**
 * List adapter for vehicle type chips. Each row is bound through ItemVehicleTypeBinding, and
 * clicks go to clickListener.
 */
public final class VehicleTypeAdapter extends BindingListAdapter {
    public final l<VehicleTypeItemModel, r> clickListener;

    public VehicleTypeAdapter(l clickListener) {
        super(clickListener);
        i.e(clickListener, "clickListener");
        this.clickListener = clickListener;
    }

    @Override // app.ui.base.BindingListAdapter
    public ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        i.e(inflater, "inflater");
        i.e(parent, "parent");
        // inlined ItemVehicleTypeBinding.inflate(inflater, parent, attachToRoot)
        int initMarker = ItemVehicleTypeBinding.initMarker;
        p0.k.d defaultComponent = p0.k.f.a;
        // Inflates R.layout.item_vehicle_type. attachToRoot is passed on unchanged from the
        // caller.
        ItemVehicleTypeBinding binding = (ItemVehicleTypeBinding) ViewDataBinding.k(inflater, R.layout.item_vehicle_type, parent, attachToRoot, null);
        i.d(binding, "ItemVehicleTypeBinding.i\u2026er, parent, attachToRoot)");
        return binding;
    }

    @Override // app.ui.base.BindingListAdapter
    public BindingViewHolder createViewHolder(ViewDataBinding binding, l clickListener) {
        i.e(binding, "binding");
        i.e(clickListener, "clickListener");
        // The binding must come from inflateBinding, or the cast to ItemVehicleTypeBinding throws.
        return new VehicleTypeViewHolder((ItemVehicleTypeBinding) binding, clickListener);
    }

    @Override // app.ui.base.BindingListAdapter
    public k.b_2 createDiffCallback(List newItems) {
        i.e(newItems, "newItems");
        // The adapter's current items are the old list, and the incoming list is the new one.
        return new VehicleTypeDiffCallback(this.items, newItems);
    }
}
