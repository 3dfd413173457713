/*
 * Abstract data-binding holder whose only view is a FrameLayout container and which declares no
 * variables; FrameBinding2 extends it.
 */
package app.ui.binding;

public abstract class BaseFrameBinding2 extends androidx.databinding.ViewDataBinding {
    // views
    public final android.widget.FrameLayout container;

    public BaseFrameBinding2(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.FrameLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

}
