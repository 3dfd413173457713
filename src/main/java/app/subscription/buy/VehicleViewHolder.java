/*
 * Binds a VehicleItem to a radio row. The item goes to the data binding first, then the radio
 * button's text is picked from a string resource by vehicle type. Only Bicycle, KickScooter and
 * EBicycle have titles set here.
 */
package app.subscription.buy;

import android.view.View;
import android.widget.RadioButton;

import by.solrivo.domain.models.VehicleType;

import app.ui.base.BindingViewHolder;
import app.ui.binding.RadioItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.gotrend.R;

public final class VehicleViewHolder extends BindingViewHolder<VehicleItem, RadioItemBinding> {

    public final RadioItemBinding binding;

    public VehicleViewHolder(RadioItemBinding binding, Function1<? super VehicleItem, Unit> clickListener) {
        super(binding, clickListener);
        this.binding = binding;
    }

    @Override
    public void bind(VehicleItem item) {
        this.binding.setOption(item);
        VehicleType vehicleType = item.vehicleType;
        // The known types are singleton INSTANCE objects, so an equality check against each one
        // identifies the type.
        if (Intrinsics.areEqual(vehicleType, VehicleType.Bicycle.INSTANCE)) {
            RadioButton radioButton = this.binding.radioButton;
            View view = this.itemView;
            radioButton.setText(view.getResources().getString(R.string.rent_help_bicycle_title));
        } else if (Intrinsics.areEqual(vehicleType, VehicleType.KickScooter.INSTANCE)) {
            RadioButton radioButton = this.binding.radioButton;
            View view = this.itemView;
            // Kick scooters take their title from subscription_scooters; both bicycle types use
            // rent_help titles.
            radioButton.setText(view.getResources().getString(R.string.subscription_scooters));
        } else if (Intrinsics.areEqual(vehicleType, VehicleType.EBicycle.INSTANCE)) {
            RadioButton radioButton = this.binding.radioButton;
            View view = this.itemView;
            radioButton.setText(view.getResources().getString(R.string.rent_help_e_bicycle_title));
        } else {
            // other vehicle types get no title
            boolean isOther = vehicleType instanceof VehicleType.Other;
        }
    }
}
