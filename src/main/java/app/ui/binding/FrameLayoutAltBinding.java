/*
 * Abstract binding holder whose only view is a FrameLayout, kept in frameLayout for subclasses and
 * callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutAltBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public FrameLayoutAltBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }
}
