/*
 * Binds the Adyen web screen layout by wiring one click listener and nothing else. The constructor
 * maps the layout's views into an array, passes them to AdyenWebViewBinding and invalidates
 * everything so a first bind runs. setViewModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind, and executeBindings takes and clears those bits under the object lock.
 * mCallback1 is a ClickListener built around this object, and onItemClick passes the current view
 * model's closeEvent to AppExtensionsKt.emitNull.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.payment.adyen.AdyenViewModel;
import app.listener.ClickListener;
import app.binding.adapters.AppExtensionsKt;

import org.gotrend.R;

public class AdyenWebViewBindingImpl extends AdyenWebViewBinding implements ClickListener.ClickCallback {
    
    /**
     * Id 2 maps to the title container, 3 to the title text and 4 to the web view. The constructor
     * reads slot 0 as the container and slot 1 as the back button.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: view model changed, bit 1: full rebind
    public long mDirtyFlags = -1L;
    /**
     * Built once in the constructor and attached to the back button only during a full rebind.
     */
    public final View.OnClickListener mCallback1;
    
    static {
        sViewsWithIds.put(R.id.titleContainer, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.adyenWebView, 4);
    }
    
    public AdyenWebViewBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Five slots: 0 and 1 hold the bound views, and 2 to 4 hold the views found by id through
        // sViewsWithIds.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    
    private AdyenWebViewBindingImpl(final DataBindingComponent bindingComponent, final View root,
        final Object[] bindings) {
        super(bindingComponent, root, 0, (WebView) bindings[4],
            (AppCompatImageButton) bindings[1],
            (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[2],
            (TextView) bindings[3]);
        // Clears the layout tags on the bound views once they are mapped. The root instead gets a
        // tag pointing back to this binding, so the binding can be found from the view.
        this.backButton.setTag(null);
        this.containerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Replaces the initial -1 with just the full-rebind bit and requests the first
        // executeBindings.
        invalidateAll();
    }
    
    @Override
    public final void onItemClick(final int position, final View view) {
        // Reads the field into a local so the null check and the use see the same object. A click
        // before any view model is set is ignored.
        AdyenViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            AppExtensionsKt.emitNull(viewModel.closeEvent);
        }
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so bits set while binding runs are kept for
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only bit 1, from invalidateAll, attaches the listener. A new view model (bit 0) needs no
        // view change because the handler reads the field at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until executeBindings clears the flags.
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
            // Uses assignment rather than OR because a full rebind covers any partial bits already
            // pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public void setViewModel(final AdyenViewModel viewModel) {
        // The field is written before the bit is set and the rebind requested, so the next
        // executeBindings sees the new object.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is handled; any other id returns false to signal it was
        // not consumed.
        if (variableId == org.gotrend.BR.viewModel) {
            setViewModel((AdyenViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered (local field count 0), so every change is reported
        // as unhandled.
        switch (localFieldId) {
            
            default:
                return false;
        }
    }
}
