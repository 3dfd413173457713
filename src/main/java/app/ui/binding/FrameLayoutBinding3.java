/*
 * Abstract data-binding base whose single kept view is a FrameLayout, handed in by a subclass such
 * as SimpleFrameBinding2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding3 extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * The frame layout is whatever view the subclass extracted, usually slot 0 of its mapped
     * bindings.
     */
    public FrameLayoutBinding3(Object bindingComponent, View root, int localFieldCount
        , FrameLayout frameLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }

}
