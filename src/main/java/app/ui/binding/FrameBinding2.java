/*
 * Concrete binding for a layout whose root is a single FrameLayout and which has no variables: the
 * one mapped slot becomes the container, setVariable rejects every id, and executeBindings only
 * clears the dirty flags.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FrameBinding2 extends BaseFrameBinding2 {

    public FrameBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings is given a one-slot array and no id map, so slot 0 is the tagged root
        // FrameLayout.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) mapBindings(bindingComponent, root, 1, null, null)[0]
                );
        this.container.setTag(null);
        root.setTag(org.gotrend.R.id.dataBinding, this);
        // The all bit set here only keeps hasPendingBindings true until the first executeBindings
        // clears it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): all
    flag mapping end*/
}
