/*
 * Binds a vehicle-type option row: a card, a radio button checked from the option's selected flag,
 * and an icon chosen by its vehicle type. setOption, or setVariable with id 27, stores the
 * VehicleItem, sets bit 0, announces the change and requests a rebind. invalidateAll sets bit 1.
 * executeBindings snapshots and clears the bits and, when either bit is set, updates both views.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.binding.adapters.AppExtensionsKt;
import app.subscription.buy.VehicleItem;

import by.solrivo.domain.models.VehicleType;

import org.gotrend.R;

public class VehicleTypeItemBinding extends RadioItemBinding {
    public final androidx.cardview.widget.CardView mboundView0;

    public VehicleTypeItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: bindings[1] and bindings[2] are the radio button and icon passed to the
        // base class, and bindings[0] is the card kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private VehicleTypeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.radioButton.setTag(null);
        this.icon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        }
        return false;
    }

    @Override
    public void setOption(VehicleItem Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false; a value of the wrong type fails the cast.
        if (variableId == 27) {
            setOption((VehicleItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the option is null: the radio ends up unchecked and the image
        // setter gets a null type.
        VehicleType optionVehicleType = null;
        boolean optionSelected = false;
        VehicleItem option = mOption;

        // Fields are read straight from the option, so a changed selected value shows only after
        // setOption or invalidateAll sets a bit again.
        if (((dirtyFlags & 0x3L) != 0) && (option != null)) {
                    optionVehicleType = option.vehicleType;
                    optionSelected = option.selected;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton, optionSelected);
            AppExtensionsKt.setVehicleImageByType(this.icon, optionVehicleType);
        }
    }

    // bit 0: option changed, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
