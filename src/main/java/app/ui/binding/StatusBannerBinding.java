/*
 * Binds a VehicleTypeItemModel into a list row: the name resource goes into the label, and an
 * indicator view shows only for the selected item. The model arrives through setViewModel or
 * setVariable with id 27 and is read only in executeBindings, which acts when the model bit or the
 * all bit is set. Nothing is observed, so edits to the model's fields show only after the model is
 * set again or the binding is invalidated.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.vehicletype.VehicleTypeItemModel;

public class StatusBannerBinding extends TextItemBinding2 {

    // views
    public final android.widget.FrameLayout frameLayout;
    public final android.view.View indicatorView;
    // the name label under the name this binding reads it
    public final androidx.appcompat.widget.AppCompatTextView nameView;

    public StatusBannerBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots and no id map: every view comes from a layout tag, the frame at 0, the
        // indicator at 1 and the label at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private StatusBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                );
        // nameView and the inherited labelText are the same view, so tag clearing and text setting
        // through either one act on a single TextView.
        this.nameView = this.labelText;
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.indicatorView = (android.view.View) bindings[1];
        this.indicatorView.setTag(null);
        this.nameView.setTag(null);
        root.setTag(org.gotrend.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        VehicleTypeItemModel viewModel = this.viewModel;
        // viewModel.selected
        boolean viewModelSelected = false;
        // viewModel.name
        int viewModelName = 0;
        // Starts at 0, View.VISIBLE, and becomes 8, View.GONE, when the item is not selected.
        int indicatorViewAndroidVisibilityViewModelSelected = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no model, name stays 0 and selected stays false.
            if (viewModel != null) {
                // read viewModel.name
                viewModelName = viewModel.name;
                // read viewModel.selected
                viewModelSelected = viewModel.selected;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSelected) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

            // indicator is visible only for the selected item
            if (!viewModelSelected) {
                // For example selected false gives 0x8, so the indicator leaves the layout;
                // selected true keeps 0 and the indicator shows.
                indicatorViewAndroidVisibilityViewModelSelected = 0x8;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.indicatorView.setVisibility(indicatorViewAndroidVisibilityViewModelSelected);
            // name is an int, so this uses the setText overload that looks up a string resource by
            // id.
            this.nameView.setText(viewModelName);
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
                // 0x2 lies in the 0x3 mask, so the first pass reads the model even before one is
                // set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(VehicleTypeItemModel Status) {
        this.viewModel = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): all
        flag 2 (0x4L): status.selected false
        flag 3 (0x8L): status.selected true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 27 is accepted, the same id setViewModel notifies.
        if (27 == variableId) {
            setViewModel((VehicleTypeItemModel) variable);
            return true;
        }
        return false;
    }
}
