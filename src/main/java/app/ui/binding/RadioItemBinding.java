/*
 * Abstract binding for a radio option row with a radio button and an icon. The subclass implements
 * setOption, which binds a VehicleItem.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import app.subscription.buy.VehicleItem;

public abstract class RadioItemBinding extends ViewDataBinding {
	public RadioItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatRadioButton radioButton, ImageView icon) {
		super(bindingComponent, root, localFieldCount);
		this.radioButton = radioButton;
		this.icon = icon;

	}

	public final AppCompatRadioButton radioButton;

	public final ImageView icon;

	public abstract void setOption(VehicleItem option);

	/**
	 * Holds the last option set; it stays null until setOption runs.
	 */
	public VehicleItem mOption;

	public static final int defaultIndex;

	static {
		defaultIndex = 0;
	}
}
