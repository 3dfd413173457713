/*
 * Binds the FAQ list screen by wiring three click listeners and nothing else. The constructor maps
 * seven views, builds three ClickListener instances numbered 1 to 3 and invalidates everything.
 * When the full-rebind bit is set, executeBindings attaches the listeners to the back button, a
 * second floating button and the support button. onItemClick switches on the number and passes
 * mutableItems, mutableExpanded or mutableOpened of the current FaqViewModel to
 * AppExtensionsKt.emitNull.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.faq.FaqViewModel;
import app.listener.ClickListener;
import app.binding.adapters.AppExtensionsKt;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.gotrend.R;

public class FaqListBindingImpl extends FaqListBinding implements ClickListener.ClickCallback {
    
    /**
     * Id 4 maps to the title container, 5 to the title text and 6 to the list. Slots 0 to 3 are
     * the root, the back button, the second floating button and the support button.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: view model changed, bit 1: full rebind
    public long mDirtyFlags = -1L;
    /**
     * The second floating button, at slot 2; it is kept only in this class, and its click carries
     * number 2.
     */
    public final FloatingActionButton mboundView2;
    /**
     * Each callback carries the number that onItemClick switches on: 1 for the back button, 2 for
     * mboundView2 and 3 for the support button.
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    
    static {
        sViewsWithIds.put(R.id.titleContainer, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.rvFaqList, 6);
    }
    
    public FaqListBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    
    private FaqListBindingImpl(final DataBindingComponent bindingComponent, final View root,
        final Object[] bindings) {
        // These casts depend on the slot numbers: 3 is the support button, 1 the back button, 0
        // the root, 6 the list, and 4 and 5 the title views.
        super(bindingComponent, root, 0,
            (FloatingActionButton) bindings[3],
            (AppCompatImageButton) bindings[1],
            (ConstraintLayout) bindings[0], (RecyclerView) bindings[6],
            (ConstraintLayout) bindings[4], (TextView) bindings[5]);
        this.supportFab.setTag(null);
        this.backButton.setTag(null);
        this.mboundView2 = (FloatingActionButton) bindings[2];
        this.mboundView2.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public final void onItemClick(final int position, final View view) {
        // Cases 1 to 3 match the numbers given to mCallback1 through mCallback3, and any other
        // number does nothing. Each case reads the view model again and skips the call when it is
        // null.
        switch (position) {
            case 1: {
                FaqViewModel viewModel1 = this.viewModel;
                boolean viewModel1NotNull = viewModel1 != null;
                if (viewModel1NotNull) {
                    AppExtensionsKt.emitNull(viewModel1.mutableItems);
                }
                break;
            }
            case 2: {
                FaqViewModel viewModel2 = this.viewModel;
                boolean viewModel2NotNull = viewModel2 != null;
                if (viewModel2NotNull) {
                    AppExtensionsKt.emitNull(viewModel2.mutableExpanded);
                }
                break;
            }
            case 3: {
                FaqViewModel viewModel3 = this.viewModel;
                boolean viewModel3NotNull = viewModel3 != null;
                if (viewModel3NotNull) {
                    AppExtensionsKt.emitNull(viewModel3.mutableOpened);
                }
                break;
            }
        }
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so bits set while binding runs are kept for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // All three listeners are attached together and only on a full rebind. A new view model
        // needs no view update because the handlers read the field at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.supportFab.setOnClickListener(mCallback3);
            this.backButton.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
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
            // Uses assignment rather than OR because a full rebind covers any pending bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public void setViewModel(final FaqViewModel viewModel) {
        // Sets only bit 0, which changes no view; the next click simply sees the new object.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is handled; other ids return false.
        if (variableId == org.gotrend.BR.viewModel) {
            setViewModel((app.faq.FaqViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so every change is reported as unhandled.
        switch (localFieldId) {
            
            default:
                return false;
        }
    }
}
