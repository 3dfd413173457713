/*
 * Binds a layout whose only mapped view is a FrameLayout and which has no variables or
 * expressions. The constructor maps one slot, hands slot 0 to the base class, stores itself on the
 * root view and calls invalidateAll, which sets bit 1 and requests a rebind. executeBindings only
 * clears that bit, so hasPendingBindings is true just between those two calls.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.gotrend.R;

public class FrameContainerBindingImpl extends FrameContainerBinding {

    public long mDirtyFlags = -1L;

    public FrameContainerBindingImpl(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0, (FrameLayout) ViewDataBinding.mapBindings(
                bindingComponent,
                view,
                1,
                null,
                null)[0]);

        this.frameContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
