/*
 * Binds a panel with a button, a title and a recycler list to a SubscriptionsByTypeViewModel, and
 * routes the button's click back into the model. The constructor maps five views, three of them
 * found by id through sViewsWithIds, and builds one click listener wrapping this binding.
 * executeBindings attaches that listener only on a full rebind. onItemClick reads the current
 * entry at click time, so setEntry only needs to store the entry and request a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.adapters.AppExtensionsKt;
import app.subscriptions.byType.ui.SubscriptionsByTypeViewModel;
import app.listener.ClickListener;

import org.gotrend.R;

public class SubscriptionsBinding extends RecyclerPanelBinding implements ClickListener.ClickCallback {
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are located by id: the title container, title and list
        // go to slots 2, 3 and 4, which the constructor casts to their view types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleContainer, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.rvSubscriptionsByType, 4);
    }
    public final android.view.View.OnClickListener mCallback10;

    public SubscriptionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SubscriptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.button.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built once and final, so every full rebind attaches the same listener. It is given this
        // binding as its callback, with source id 1.
        mCallback10 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which is the only bit executeBindings acts on.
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
    public boolean setVariable(int variableId, Object variable) {
        // Only id 28 is accepted; a value of the wrong type fails the cast.
        if (variableId == 28) {
            setEntry((SubscriptionsByTypeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setEntry(SubscriptionsByTypeViewModel Entry) {
        this.mEntry = Entry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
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
        // An entry change (bit 0) needs no view update, because the click handler reads mEntry
        // when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {
                this.button.setOnClickListener(mCallback10);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View clickedView) {
        SubscriptionsByTypeViewModel entry = mEntry;
        boolean entryNonNull = (entry) != (null);
        // With no entry yet, a click does nothing.
        if (entryNonNull) {
            AppExtensionsKt.emitNull(entry.getMutableSubscriptions());
        }
    }

    // bit 0: entry changed, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
