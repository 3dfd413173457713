package app.vehicletype;

import app.mobile.databinding.ItemVehicleTypeBinding;
import app.ui.base.BindingViewHolder;

import i0.r;
import i0.x.b.l;
import i0.x.c.i;

/**
 * Binds a VehicleTypeItemModel into the item_vehicle_type layout.
 */
public final class VehicleTypeViewHolder extends BindingViewHolder {

    public final ItemVehicleTypeBinding binding;

    public VehicleTypeViewHolder(ItemVehicleTypeBinding binding, l<? super VehicleTypeItemModel, r> clickListener) {
        super(binding, clickListener);
        i.e(binding, "binding");
        i.e(clickListener, "clickListener");
        this.binding = binding;
    }

    @Override // app.ui.base.BindingViewHolder
    public void bind(Object value) {
        // Any value that is not a VehicleTypeItemModel throws ClassCastException here.
        VehicleTypeItemModel item = (VehicleTypeItemModel) value;
        i.e(item, "item");
        binding.setItem(item);
    }

}
