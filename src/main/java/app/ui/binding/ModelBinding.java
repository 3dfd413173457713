/*
 * Declares a binding whose single data variable is a CityItem held in viewModel, which subclasses
 * set through setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.subscription.buy.CityItem;

public abstract class ModelBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public CityItem viewModel;

    public ModelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(CityItem viewModel);
}
