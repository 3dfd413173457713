/*
 * Abstract binding base for a one-label item. It keeps the label as a final field beside a public
 * VehicleTypeItemModel field, and leaves setViewModel to subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.vehicletype.VehicleTypeItemModel;

public abstract class TextItemBinding2 extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final AppCompatTextView labelText;
    public VehicleTypeItemModel viewModel;
    public TextItemBinding2(Object item, View container, int extraLayout, AppCompatTextView labelText) {
        super(item, container, extraLayout);
        this.labelText = labelText;
    }

    public abstract void setViewModel(VehicleTypeItemModel viewModel);
}
