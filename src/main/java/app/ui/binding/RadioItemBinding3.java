/*
 * Binds one city choice card: the CityItem set through setViewModel drives the radio button's
 * checked state and its text. setViewModel stores the item, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll replaces the flags with 0x2. executeBindings reads and clears the
 * flags under the lock and, when either bit is set, applies the item's selected flag and title.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.subscription.buy.CityItem;

import org.gotrend.R;

public class RadioItemBinding3 extends ModelBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1;
    public final CardView cardView;
    public final AppCompatRadioButton radioButton;

    public RadioItemBinding3(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);

        // Two slots: slot 0 is the card and slot 1 the radio button.
        Object[] objs = ViewDataBinding.mapBindings(
                bindingComponent,
                view,
                2,
                null,
                null);

        this.cardView = (CardView) objs[0];
        this.cardView.setTag(null);

        this.radioButton = (AppCompatRadioButton) objs[1];
        this.radioButton.setTag(null);

        view.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;

        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CityItem cityItem = this.viewModel;
        boolean selected = false;
        String cityName = null;
        long mask = 0x3L & flags;

        // A null item leaves selected false and the name null, and both are still applied, so the
        // button ends up unchecked with its text cleared.
        if (mask != 0L && cityItem != null) {
            selected = cityItem.selected;
            cityName = cityItem.title;
        }

        if (mask != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, selected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, cityName);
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
            this.mDirtyFlags = 0x2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(CityItem cityItem) {
        this.viewModel = cityItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }

        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 3 is the only one accepted; setViewModel passes the same id to
        // notifyPropertyChanged.
        if (3 == variableId) {
            setViewModel((CityItem) variable);
            return true;
        }
        return false;
    }
}
