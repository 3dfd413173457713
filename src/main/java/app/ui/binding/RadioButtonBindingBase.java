/*
 * Abstract binding base for a radio button row bound to a DurationItem. It keeps the
 * AppCompatRadioButton passed by the subclass and leaves storing the model to setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import app.subscription.buy.DurationItem;

public abstract class RadioButtonBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final AppCompatRadioButton radioButton;

    /**
     * Null until a subclass's setViewModel assigns it, because the constructor does not set it.
     */
    public DurationItem viewModel;

    public RadioButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatRadioButton radioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
    }

    public abstract void setViewModel(DurationItem viewModel);
}
