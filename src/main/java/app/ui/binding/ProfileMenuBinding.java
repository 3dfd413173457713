/*
 * Binds a profile menu screen with a back button over a RecyclerView, where the only bound
 * behavior is the back click calling emitNull on a ProfileMenuViewModel's navigateBackEvent.
 * setItem stores the view model and marks its bit, but executeBindings acts only on the all bit,
 * so the item is pushed into no view. The click listener reads the current item at the moment of
 * the click instead.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.adapters.AppExtensionsKt;
import app.listener.ClickListener;
import app.profile.menu.ProfileMenuViewModel;

public class ProfileMenuBinding extends ListScreenBinding implements ClickListener.ClickCallback {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Title container, title and menu list take slots 2, 3 and 4; the back button and list
        // container come from layout tags in slots 1 and 0.
        sViewsWithIds.put(org.gotrend.R.id.titleContainer, 2);
        sViewsWithIds.put(org.gotrend.R.id.tvTitle, 3);
        sViewsWithIds.put(org.gotrend.R.id.rvProfileMenu, 4);
    }
    // listeners
    public final android.view.View.OnClickListener clickListener;

    public ProfileMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ProfileMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are declared, so onFieldChange never has anything to report.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                );
        this.backButton.setTag(null);
        this.listContainer.setTag(null);

        root.setTag(org.gotrend.R.id.dataBinding, this);
        // onItemClick handles every index the same way, so the 1 given here is not checked.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int index, android.view.View view) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        ProfileMenuViewModel item = this.item;

        // With no item set the click does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            AppExtensionsKt.emitNull(item.navigateBackEvent);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(this.clickListener);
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
                // Only this method sets 0x2, so the listener is attached after construction or a
                // full invalidation.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 28 is the only variable accepted, and it is the id setItem notifies.
        if (variableId == 28) {
            setItem((ProfileMenuViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(ProfileMenuViewModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): all
    flag mapping end*/
}
