/*
 * Binds a layout with one mapped view, a FrameLayout, and no variables: setVariable and
 * onFieldChange refuse everything, and executeBindings only clears the dirty mask. invalidateAll
 * sets the single rebind bit and requests a rebind, and hasPendingBindings reports whether that
 * mask is still non-zero.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import org.gotrend.R;

public class FrameBinding extends BaseFrameBinding  {

    public FrameBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills one slot with no include or id tables, so bindings[0] is the
        // FrameLayout handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.frameLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty so that the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that this binding has no variable for any id.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set. Field initializers run after the super call and before the rest of
     * the constructor body, so invalidateAll then narrows this to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
