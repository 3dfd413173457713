/*
 * Binds a wizard layout of a root RelativeLayout, a pager and a page indicator, where nothing is
 * driven by data. The constructor maps three slots and invalidates; executeBindings only clears
 * the dirty flags, after which hasPendingBindings reports false. setVariable accepts id 28, but
 * setViewModel discards the view model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.registration.wizard.WizardViewModel;

import by.solrivo.ui.views.DisabledViewPager;

import com.rd.PageIndicatorView;

import org.gotrend.R;

public class WizardBinding extends PageIndicatorBinding {
    
    public static final SparseIntArray sViewIdToIndex = new SparseIntArray();
    public long mDirtyFlags = -1L;
    /**
     * Slot 0 of the bindings array, not listed in sViewIdToIndex, is this root layout.
     */
    public final RelativeLayout mRootLayout;
    
    static {
        sViewIdToIndex.put(R.id.vpWizard, 1);
        sViewIdToIndex.put(R.id.pageIndicator, 2);
    }
    
    public WizardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIdToIndex));
    }

    private WizardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (PageIndicatorView) bindings[2], (DisabledViewPager) bindings[1]);
        mRootLayout = ((RelativeLayout) bindings[0]);
        mRootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        // With nothing to apply, the pass only resets the flags so the binding stops reporting
        // pending work.
        synchronized(this) {
            this.mDirtyFlags = 0;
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
    
    /**
     * The argument is neither stored nor used, so calls leave every view unchanged.
     */
    @Override
    public void setViewModel(WizardViewModel ViewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 28) {
            setViewModel((WizardViewModel) variable);
            return true;
        }
        return false;
    }
    
}
