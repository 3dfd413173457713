/*
 * Stores only the binding arguments, and declares one field plus its abstract setter.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.subscription.buy.CityItem;

/**
 * Base binding of item_city (a city as a radio card): the bound CityItem; RadioItemBinding3 holds
 * the views and implements setViewModel.
 */
public abstract class RadioItemBindingBase extends ViewDataBinding {
    public CityItem viewModel;

    /**
     * Passes all three arguments to ViewDataBinding unchanged.
     */
    public RadioItemBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(CityItem viewModel);
}
