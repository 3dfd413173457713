/*
 * Binds a layout holding a web view, a back button and a title bar to an AssistViewModel, so that
 * tapping the back button emits a null value on the view model's closeEvent. The constructor maps
 * the views, wires one click listener and marks the bindings dirty, and the first executeBindings
 * then attaches that listener. The view model is read only at click time, so replacing it
 * redirects later taps without re-running any view update.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.AppExtensionsKt;
import app.payment.assist.AssistViewModel;
import app.listener.ClickListener;

import org.gotrend.R;

public class AssistWebViewBinding extends WebViewBinding2 implements ClickListener.ClickCallback {
    
    /**
     * Maps three view ids to their slots in the bindings array; slots 0 and 1, cast below to the
     * container and the back button, are not in this map and are left to mapBindings to fill.
     */
    public static final SparseIntArray sViewIdToIndex = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding pass.
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener mOnClickHandler;
    
    static {
        sViewIdToIndex.put(R.id.titleContainer, 2);
        sViewIdToIndex.put(R.id.tvTitle, 3);
        sViewIdToIndex.put(R.id.assistWebView, 4);
    }
    
    public AssistWebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIdToIndex));
    }

    /**
     * Passes 0 as the number of observed fields because nothing here observes LiveData; the slot
     * indices must stay within the five-slot array requested above.
     */
    private AssistWebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (WebView) bindings[4]
                , (AppCompatImageButton) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[3]
        );
        backButton.setTag(null);
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mOnClickHandler = new ClickListener(this, 1);
        // The listener built just above hands id 1 to onItemClick, which ignores the id because it
        // is the only listener; this call sets bit 0x2 so the first executeBindings attaches it.
        invalidateAll();
    }
    
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int i, View view) {
        AssistViewModel viewModel = this.viewModel;
        // With no view model set, a tap does nothing instead of throwing.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = (viewModel != null);
        if (androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull) {
            AppExtensionsKt.emitNull(viewModel.closeEvent);
        }
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 0x2 is set only by invalidateAll, so the listener is attached on the first pass; the
        // 0x1 bit from setViewModel is cleared here without touching any view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(this.mOnClickHandler);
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
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == org.gotrend.BR.viewModel) {
            setViewModel((AssistViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object,
                                       final int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public void setViewModel(AssistViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }
    
}
