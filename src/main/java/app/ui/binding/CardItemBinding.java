/*
 * Concrete binding for a row that shows one ProfileMenuItemModel as an icon and a text label. The
 * constructor maps the inflated tree into four slots, keeps the root, image and text views, and
 * calls invalidateAll so the first executeBindings fills them. setItem marks the item bit dirty
 * and requests a rebind, and executeBindings later reads the item's name and icon values into the
 * views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.AppExtensionsKt;
import app.profile.menu.ProfileMenuItemModel;

import org.gotrend.R;

public class CardItemBinding extends GuidelineTextBinding {
    /**
     * Views with an id but no binding expression; the guideline is placed in slot 3 of the mapped
     * array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the item changed, bit 2 means a full invalidation, and zero means nothing is
     * pending.
     */
    public long mDirtyFlags;
    public final ConstraintLayout constraintLayout;
    public final AppCompatImageView logoImage;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 3);
    }

    public CardItemBinding(DataBindingComponent dataBindingComponent0, View view0) {
        this(dataBindingComponent0, view0, ViewDataBinding.mapBindings(dataBindingComponent0, view0, 4, null, sViewsWithIds));
    }

    private CardItemBinding(DataBindingComponent dataBindingComponent0, View view0, Object[] arr_object) {
        super(dataBindingComponent0, view0, 0, ((Guideline)arr_object[3]), ((AppCompatTextView)arr_object[2]));
        // All bits are set at first, until invalidateAll below replaces them with 2.
        this.mDirtyFlags = -1L;
        this.constraintLayout = (ConstraintLayout)arr_object[0];
        this.constraintLayout.setTag(null);
        this.logoImage = (AppCompatImageView)arr_object[1];
        this.logoImage.setTag(null);
        this.textView.setTag(null);
        // Tagging the root with this binding lets data binding find the binding again from its
        // view.
        view0.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long v;
        int v1 = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setItem arriving during this pass
            // sets fresh bits for the next rebind instead of being lost.
            v = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProfileMenuItemModel profileMenuItemModel0 = this.mItem;
        int v2 = 0;
        // Mask 3 covers both bits: after setItem the flags are 1, after invalidateAll they are 2,
        // and either way the views are rewritten; with a null item, name and icon stay 0.
        if((v & 3L) != 0L && profileMenuItemModel0 != null) {
            v1 = profileMenuItemModel0.name;
            v2 = profileMenuItemModel0.icon;
        }
        if((v & 3L) != 0L) {
            AppExtensionsKt.setImageViewResource(this.logoImage, v2);
            this.textView.setText(v1);
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int v, Object object0, int v1) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 17 is the same id setItem notifies after storing the item.
        if (variableId == 17) {
            setItem((ProfileMenuItemModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(ProfileMenuItemModel profileMenuItemModel0) {
        this.mItem = profileMenuItemModel0;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(17);
        this.requestRebind();
    }
}
