/*
 * Binding for the frame layout, which has no variables: it maps the layout's single view into
 * container, tags the root with this binding, and uses dirtyFlags only as a pending-rebind marker
 * that invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import org.gotrend.R;

public class FrameBindingImpl extends FrameBindingBase {

    // variables
    public long dirtyFlags = -1L;

    public FrameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one view, so index 0 of the returned array is the FrameLayout
        // handed to the base class.
        super(bindingComponent, root, 0, (FrameLayout) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.container.setTag(null);
        // Tagging the root with R.id.dataBinding lets this binding be looked up again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 is the only flag here; since nothing is bound, executeBindings just
                // resets it to 0.
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

}
