/*
 * Binding for a layout whose root is a FrameLayout. It takes no variables and observes nothing, so
 * executeBindings only clears the pending flag that invalidateAll sets.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.gotrend.R;

public class SimpleFrameBinding2 extends FrameLayoutBinding3 {

    public long mDirtyFlags = -1L;

    public SimpleFrameBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is given one slot, and slot 0, the root frame, is passed straight to the
        // base constructor.
        super(bindingComponent, root, 0
            , (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.frameLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it marks one pending pass.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag lets hasPendingBindings report false once the pass has run.
            mDirtyFlags = 0;
        }
    }

}
