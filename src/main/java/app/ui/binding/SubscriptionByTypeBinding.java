/*
 * Binds a subscription-by-type item layout to a SubscriptionByTypeItem, writing only its priceFrom
 * string into dateText. setItem or invalidateAll set bits in mDirtyFlags and request a rebind, and
 * executeBindings reads the item once and sets the text. Every other view is located through
 * sViewsWithIds and handed to the base class without being written here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import by.solrivo.ui.screens.menu.profile.profileMenu.subscriptions.subscriptionsByType.SubscriptionByTypeItem;

import org.gotrend.R;

public class SubscriptionByTypeBinding extends ItemSubscriptionByTypeBinding {

    /**
     * Slots 2 to 14 are id-only views; slot 0 is the root and slot 1 is dateText, both found
     * through layout tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvDescription, 3);
        sViewsWithIds.put(R.id.tvAvailableForTitle, 4);
        sViewsWithIds.put(R.id.vehicleTypeKickScooter, 5);
        sViewsWithIds.put(R.id.tvFirstVehiclesSeparator, 6);
        sViewsWithIds.put(R.id.vehicleTypeBicycle, 7);
        sViewsWithIds.put(R.id.tvSecondVehiclesSeparator, 8);
        sViewsWithIds.put(R.id.vehicleTypeEBicycle, 9);
        sViewsWithIds.put(R.id.tvRideCountTitle, 10);
        sViewsWithIds.put(R.id.tvRideCount, 11);
        sViewsWithIds.put(R.id.tvDurationTitle, 12);
        sViewsWithIds.put(R.id.tvDuration, 13);
        sViewsWithIds.put(R.id.guideline, 14);
    }

    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    public SubscriptionByTypeBinding(DataBindingComponent bindingComponent, View root) {
        // 15 slots cover indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private SubscriptionByTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so a change to priceFrom on the same item shows only after setItem
        // or invalidateAll.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[5]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dateText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full rebind and bit 1 a new item; mask 3 covers both.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 24 is the same id that setItem notifies.
        if (variableId == 24) {
            setItem((SubscriptionByTypeItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(SubscriptionByTypeItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so a setItem during this pass sets a bit for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPriceFrom = null;
        SubscriptionByTypeItem item = this.mItem;

        if ((dirtyFlags & 3) != 0) {

                // A null item leaves itemPriceFrom null, so dateText ends up showing no text.
                if (item != null) {
                    // read item.priceFrom
                    itemPriceFrom = item.priceFrom;
                }
        }
        if ((dirtyFlags & 3) != 0) {

            // Runs for either bit: flags 1 after setItem gives 1 & 3 = 1, so the text is
            // refreshed.
            TextViewBindingAdapter.setText(this.dateText, itemPriceFrom);
        }
    }
}
