/*
 * Abstract data-binding base that passes the binding component, root view and observed-field count
 * to ViewDataBinding and keeps one container FrameLayout.
 */
package app.ui.binding;

public abstract class ContainerBindingBase extends androidx.databinding.ViewDataBinding {
    
    public final android.widget.FrameLayout flContainer;
    
    
    public ContainerBindingBase(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.FrameLayout flContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
    }
}
