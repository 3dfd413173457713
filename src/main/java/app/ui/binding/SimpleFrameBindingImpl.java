/*
 * Concrete single-frame binding with nothing to bind. The constructor maps one view, tags the root
 * and schedules a pass, and executeBindings only clears the flags. setVariable routes id 28 to
 * setViewModel and reports any other id as not applied.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.scan.ScanBaseViewModel;

import org.gotrend.R;

public class SimpleFrameBindingImpl extends SimpleFrameBinding {
    public long dirtyFlags;

    public SimpleFrameBindingImpl(DataBindingComponent vehicle, View time) {
        // Slot 0 of the one-element array from mapBindings is the frame that is passed up and
        // stored as container.
        super(vehicle, time, 0, (FrameLayout) ViewDataBinding.mapBindings(vehicle, time, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        time.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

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
           // Any non-zero value makes hasPendingBindings true until the next executeBindings
           // clears it.
           this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setViewModel(ScanBaseViewModel viewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 28) {
            setViewModel((ScanBaseViewModel) variable);
            return true;
        }
        return false;
    }
}
