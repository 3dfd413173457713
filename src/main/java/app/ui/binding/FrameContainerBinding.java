/*
 * Abstract base binding that keeps the layout's FrameLayout, handed in by the subclass
 * constructor, in a public final field; it declares no data variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {
    public final FrameLayout frameContainer;

    public FrameContainerBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameContainer) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
    }
}
