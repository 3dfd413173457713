package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding that exposes only the root FrameLayout. Subclasses pass that view in from their
 * bindings array.
 */
public abstract class FrameLayoutBinding extends ViewDataBinding {

    public final android.widget.FrameLayout rootLayout;

    public FrameLayoutBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
