/*
 * Binds a layout made of one FrameLayout with no variables or expressions. The constructor maps
 * the frame, clears its tag, links the root to this binding and invalidates; executeBindings then
 * only clears the flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.gotrend.R;

public class SingleFrameBindingImpl extends SingleFrameBinding {
    
    public long mDirtyFlags = -1L;
    
    public SingleFrameBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0,
            (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.frameLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    // This layout has no bound expressions; only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only flag; it keeps hasPendingBindings true until the next executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is reported as unhandled.
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            
            default:
                return false;
        }
    }
}
