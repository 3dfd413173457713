/*
 * Binds a menu item model to a single label inside a frame. setModel or setVariable stores the
 * model and marks it dirty, and requestRebind schedules executeBindings. That pass reads the dirty
 * bits under the lock, clears them and sets the label from the model's string resource. The frame
 * and the label come from a two-slot view array built by mapBindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.menu.MenuItemModel;

import org.gotrend.R;

public class CounterBinding extends TextItemBinding {
    /**
     * Bit 0x1 means the model changed and bit 0x2 means a full rebind; every read and write of
     * this field holds this object's lock.
     */
    public long dirtyFlags = -1;
    public final FrameLayout container;

    public CounterBinding(DataBindingComponent item, View container) {
        this(item, container, ViewDataBinding.mapBindings(item, container, 2, null, null));
    }

    private CounterBinding(DataBindingComponent item, View container, Object[] bindings) {
        super(item, container, 0, ((AppCompatTextView) bindings[1]));
        this.container = ((FrameLayout) bindings[0]);
        this.container.setTag(null);
        this.labelText.setTag(null);
        container.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        int resource = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MenuItemModel item = this.model;
        // Mask 0x3 covers both bits, so either a new model or invalidateAll refreshes the label;
        // with a null model the resource stays 0.
        if ((dirtyFlags & 0x3L) != 0L &&
                item != null)
            resource = item.nameRes;
        if ((dirtyFlags & 0x3L) != 0L)
            this.labelText.setText(resource);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Overwrites rather than ORs; bit 0x2 still falls inside the 0x3 mask that
            // executeBindings tests, so the label is refreshed.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setModel(MenuItemModel viewModel) {
        this.model = viewModel;

        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (9 == variableId) {
            setModel((app.menu.MenuItemModel) variable);
            return true;
        }
        return false;
    }
}
