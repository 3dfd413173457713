/*
 * Binds one vehicle type row by handing its item to the row's data binding; the click listener is
 * passed on to the base holder.
 */
package app.vehicletype;

import app.ui.base.BindingViewHolder;
import app.ui.binding.TextItemBinding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleTypeViewHolder extends BindingViewHolder {

    public final TextItemBinding2 binding;

    public VehicleTypeViewHolder(TextItemBinding2 binding, Function1<? super VehicleTypeItemModel, Unit> clickListener) {
        super(binding, clickListener);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.binding = binding;
    }

    @Override // app.ui.base.BindingViewHolder
    public void bind(Object value) {
        // Anything other than a VehicleTypeItemModel fails here with a ClassCastException; a null
        // value fails the check after it.
        VehicleTypeItemModel item = (VehicleTypeItemModel) value;
        Intrinsics.checkNotNullParameter(item, "item");
        binding.setViewModel(item);
    }

}
