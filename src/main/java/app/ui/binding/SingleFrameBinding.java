/*
 * Exposes the single FrameLayout of a binding that has no variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SingleFrameBinding extends ViewDataBinding {
    
    public final FrameLayout frameLayout;
    
    public SingleFrameBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }
}
