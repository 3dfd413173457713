/*
 * Base for a layout whose only bound view is a FrameLayout, exposed as rootFrame, with no
 * variables or abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {

    @Nullable
    public final FrameLayout rootFrame;

    public FrameBaseBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout rootFrame) {
        super(bindingComponent, root, localFieldCount);
        this.rootFrame = rootFrame;
    }
}
