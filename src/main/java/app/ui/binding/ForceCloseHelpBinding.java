/*
 * Binding for a help layout with a LinearLayout root and one text view; it binds no data, takes no
 * variables and observes nothing, so executeBindings only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import org.gotrend.R;

public class ForceCloseHelpBinding extends SimpleTextBinding  {

    public static final SparseIntArray sForceCloseIdToIndex;
    static {
        sForceCloseIdToIndex = new SparseIntArray();
        // This text view has no binding expression, so it is found by id into slot 1; slot 0 is
        // the root.
        sForceCloseIdToIndex.put(R.id.tvForceCloseHelp, 1);
    }
    public final android.widget.LinearLayout layoutRoot;

    public ForceCloseHelpBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sForceCloseIdToIndex));
    }

    private ForceCloseHelpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed LiveData slots, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit only makes hasPendingBindings report true until the next pass
                // clears it.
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
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, since the layout takes none.
        return false;
    }
}
