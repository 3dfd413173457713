/*
 * Generated binding for a layout whose root is a FrameLayout, with no variables and no observed
 * fields. It only records and clears a single dirty bit, so a rebind changes no views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.gotrend.R;

public class PaymentMethodBinding4 extends ContainerBindingBase {
    /**
     * Only bit 1 is ever used: invalidateAll() sets it, executeBindings() clears it, and
     * hasPendingBindings() reports a pending rebind while it is nonzero.
     */
    public long mDirtyFlags = -1L;

    public PaymentMethodBinding4(DataBindingComponent _bindingComponent, View root) {
        // mapBindings with one slot returns just the root in slot 0, which becomes flContainer.
        // Local field count 0 means no LiveData is observed.
        super(_bindingComponent, root, 0, (FrameLayout) ViewDataBinding.mapBindings(_bindingComponent, root, 1, null, null)[0]);
        this.flContainer.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and its value is discarded.
        return true;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, clearing the flag is all that makes hasPendingBindings return
        // false afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
