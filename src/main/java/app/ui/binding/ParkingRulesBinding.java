/*
 * Concrete binding for a parking-rules layout with a LinearLayout root and the rules text and
 * buttons held by ActionButtonsBinding. It has no variables and no observed fields, so its
 * dirty-flag cycle only marks a pending pass and then clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.gotrend.R;

public class ParkingRulesBinding extends app.ui.binding.ActionButtonsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The rules text, cancel button and finish ride button go to slots 1, 2 and 3; the root
        // layout is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvParkingRules, 1);
        sViewsWithIds.put(R.id.btnCancel, 2);
        sViewsWithIds.put(R.id.btnFinishRide, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ParkingRulesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: the root plus the three views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ParkingRulesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are reserved (0). The base receives cancel from slot 2, finish from
        // slot 3 and the rules text from slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses; it marks a pending pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind; clearing the flag lets hasPendingBindings return false
            // after the pass.
            mDirtyFlags = 0;
        }
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        return false;
    }
}
