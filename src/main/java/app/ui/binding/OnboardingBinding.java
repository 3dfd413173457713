/*
 * Concrete binding for an onboarding page with an image, title, message and next button inside a
 * ConstraintLayout root. All four child views are found by id through sViewsWithIds, so only the
 * root comes from a layout tag. No expression is bound: executeBindings just clears the flags,
 * onFieldChange never reports a change, and setVariable reports success for every id without
 * storing the value.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class OnboardingBinding extends ActionCardBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The super call below takes these slots as button 4, image 1, message 3 and title 2.
        sViewsWithIds.put(org.gotrend.R.id.ivImage, 1);
        sViewsWithIds.put(org.gotrend.R.id.tvTitle, 2);
        sViewsWithIds.put(org.gotrend.R.id.tvMessage, 3);
        sViewsWithIds.put(org.gotrend.R.id.btnNext, 4);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OnboardingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                );
        // Slot 0 is the root layout, the one view this subclass keeps itself rather than passing
        // to the parent.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(org.gotrend.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Because this returns true, a caller setting any variable sees it as accepted even though
        // nothing is kept or rebound.
        return true;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): all
    flag mapping end*/
}
