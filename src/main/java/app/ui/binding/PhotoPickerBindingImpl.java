/*
 * Binding for the photo picker layout, with take-photo, open-gallery and delete-photo buttons,
 * their icons and no bound variables. The constructor maps seven views, six by id through
 * viewIdToIndex and the root LinearLayout from its tag at index 0. It passes the six to
 * TripleLayoutBinding and keeps the root itself as rootLayout. dirtyFlags only records a pending
 * rebind: invalidateAll sets it to 1, and executeBindings clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import org.gotrend.R;

public class PhotoPickerBindingImpl extends TripleLayoutBinding {

    /**
     * The ids fill slots 1 to 6, alternating button and icon, so each button's icon sits one slot
     * after it.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.btnTakePhoto, 1);
        viewIdToIndex.put(R.id.ivTakePhoto, 2);
        viewIdToIndex.put(R.id.btnOpenGallery, 3);
        viewIdToIndex.put(R.id.ivOpenGallery, 4);
        viewIdToIndex.put(R.id.btnDeletePhoto, 5);
        viewIdToIndex.put(R.id.ivDeletePhoto, 6);
    }
    // views
    public final LinearLayout rootLayout;
    // variables
    public long dirtyFlags = -1L;

    public PhotoPickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdToIndex));
    }

    private PhotoPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] viewBindings) {
        // The superclass takes the buttons as delete, gallery, take (5, 3, 1) and then the icons
        // in the same order (6, 4, 2).
        super(bindingComponent, root, 0, (LinearLayout) viewBindings[5], (LinearLayout) viewBindings[3],
                (LinearLayout) viewBindings[1], (AppCompatImageView) viewBindings[6],
                (AppCompatImageView) viewBindings[4], (AppCompatImageView) viewBindings[2]);
        rootLayout = (LinearLayout) viewBindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

}
