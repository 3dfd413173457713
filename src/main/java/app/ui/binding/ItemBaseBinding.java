/*
 * Base for a binding that holds an app.faq.FaqItem in mViewModel and leaves storing it to a
 * subclass's setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.faq.FaqItem;

public abstract class ItemBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public FaqItem mViewModel;

    public ItemBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable FaqItem viewModel);
}
