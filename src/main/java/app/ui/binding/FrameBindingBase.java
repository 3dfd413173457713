/*
 * Abstract data-binding base for a layout that exposes one FrameLayout, which the constructor
 * stores in the final container field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBindingBase extends ViewDataBinding {

    public final FrameLayout container;

    public FrameBindingBase(Object _bindingComponent, View _root, int localFieldCount
        , FrameLayout container) {
        super(_bindingComponent, _root, localFieldCount);
        this.container = container;
    }
}
