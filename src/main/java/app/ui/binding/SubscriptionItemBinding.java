/*
 * Binds one subscription row that has a radio button and a title. setViewModel stores the row's
 * SubscriptionModelItem and setSubscription stores the StartRentViewModel, each marking its own
 * dirty bit. executeBindings checks the radio button from the item's checked flag. It builds the
 * title by passing the item's subscription model to
 * subscriptionTitleResource.formatSubscriptionTitle. The base class supplies selectButton,
 * titleText, statusItem and typeItem.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.rent.start.StartRentViewModel;
import app.rent.start.SubscriptionModelItem;

import by.solrivo.domain.models.SubscriptionModel;

import org.gotrend.R;

public class SubscriptionItemBinding extends RadioItemBinding2 {
    /**
     * Dirty bits: 0x1 means the item was replaced, 0x2 means the StartRentViewModel was replaced
     * and 0x4 means a full rebind.
     */
    public long dirtyFlags;
    public final ConstraintLayout container;

    public SubscriptionItemBinding(DataBindingComponent item, View selectButton) {
        this(item, selectButton, ViewDataBinding.mapBindings(item, selectButton, 3, null, null));
    }

    private SubscriptionItemBinding(DataBindingComponent item, View selectButton, Object[] bindings) {
        // From the three-slot mapBindings array, slot 0 is the row's ConstraintLayout, slot 1 the
        // radio button and slot 2 the title.
        super(item, selectButton, 0, ((AppCompatRadioButton) bindings[1]), ((AppCompatTextView) bindings[2]));
        this.dirtyFlags = -1L;
        this.container = ((ConstraintLayout) bindings[0]);

        this.container.setTag(null);
        super.selectButton.setTag(null);
        super.titleText.setTag(null);
        selectButton.setTag(R.id.dataBinding, this);

        invalidateAll();
    }



    @Override
    public void executeBindings() {
        String title;
        long dirtyFlags = 0L;
        boolean checkboxChecked2 = false;
        String subscriptionName = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SubscriptionModelItem statusItem = this.statusItem;
        StartRentViewModel typeItem2 = this.typeItem;
        // 0x7 covers every bit and rebuilds the title, and 0x5 (item or full rebind) also
        // refreshes the check. For example, after only setSubscription the flags are 0x2: the
        // title is rebuilt, but 0x2 & 0x5 is 0, so the radio button keeps its state.
        if ((dirtyFlags & 0x7L) != 0L) {

            SubscriptionModel subscription = null;
            if (statusItem != null)
                subscription = statusItem.subscriptionModel;
            if (typeItem2 != null) {

                // With no item the subscription stays null and is still passed in; with no
                // StartRentViewModel the title stays null.
                subscriptionName = typeItem2.subscriptionTitleResource.formatSubscriptionTitle(subscription);
            }
            if ((dirtyFlags & 0x5L) != 0L)
                if (statusItem != null)
                    checkboxChecked2 = statusItem.checked;


            title = subscriptionName;
        } else {

            title = null;
        }
        if ((dirtyFlags & 0x5L) != 0L)
            CompoundButtonBindingAdapter.setChecked(this.selectButton, checkboxChecked2);
        if ((dirtyFlags & 0x7L) != 0L)
            TextViewBindingAdapter.setText(this.titleText, title);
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

            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 28 goes to setSubscription and id 26 to setViewModel, the same ids those setters pass
        // to notifyPropertyChanged.
        if (variableId == 28) {
            setSubscription((StartRentViewModel) variable);
        } else if (variableId == 26) {
            setViewModel((SubscriptionModelItem) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setSubscription(StartRentViewModel viewModel) {
        this.typeItem = viewModel;

        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }



    @Override
    public void setViewModel(SubscriptionModelItem viewModel) {
        this.statusItem = viewModel;

        synchronized (this) {

            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }
}
