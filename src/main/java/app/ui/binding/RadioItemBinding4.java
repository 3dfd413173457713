/*
 * Binds a DurationItem to a radio button inside a CardView: the button is checked when the item's
 * available field is true. The item is set through setViewModel, which marks bit 0x1;
 * invalidateAll marks 0x2. executeBindings then copies that one boolean onto the button. Nothing
 * is observed, so later changes to the item's field appear only after another rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.subscription.buy.DurationItem;

import org.gotrend.R;

public class RadioItemBinding4 extends app.ui.binding.RadioButtonBindingBase {

    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final CardView cardView;

    public RadioItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots with no id map: slot 0 is the card and slot 1 is the radio button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private RadioItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are reserved; the base receives the radio button from slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.radioButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind; bit 0x1 is set by setViewModel.
                mDirtyFlags = 0x2L;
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
    public void setViewModel(@Nullable DurationItem viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 5 is the variable id that setVariable accepts.
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 5) {
            setViewModel((DurationItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (zero local fields), so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        DurationItem viewModel = this.viewModel;
        // viewModel.available
        boolean viewModelAvailable = false;

        // For example, flags of 0x1 with a null view model leave viewModelAvailable false, and the
        // button is shown unchecked.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {

            // read viewModel.available
            viewModelAvailable = viewModel.available;
        }
        // The checked state is written even without a view model, which clears a value left over
        // from an earlier item.
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton, viewModelAvailable);
        }
    }

}
