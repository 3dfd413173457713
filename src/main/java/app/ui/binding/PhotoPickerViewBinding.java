/*
 * Concrete photo picker binding with no variables. The constructor maps seven views through the id
 * table, hands six of them to the base class and tags the root. Each binding pass only clears the
 * dirty flags, because there is nothing to bind, and setVariable and onFieldChange refuse
 * everything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.gotrend.R;

public class PhotoPickerViewBinding extends PhotoPickerBinding {

    public long dirtyFlags;
    public final LinearLayout container;
        public PhotoPickerViewBinding(DataBindingComponent drawableImageView, View imageView) {
            this(drawableImageView, imageView, ViewDataBinding.mapBindings(drawableImageView, imageView,
                            7, null, VIEW_IDS));
        }

        private PhotoPickerViewBinding(DataBindingComponent drawableImageView, View imageView, Object[] bindings) {
            // Slots follow VIEW_IDS: 1 and 2 are the camera row and icon, 3 and 4 the gallery row
            // and icon, and 5 and 6 the delete row and icon. Slot 0 is the root layout, which is
            // kept below.
            super(drawableImageView, imageView,
                    0,
                    (LinearLayout) bindings[5],
                    (LinearLayout) bindings[3],
                    (LinearLayout) bindings[1],
                    (AppCompatImageView) bindings[6],
                    (AppCompatImageView) bindings[4],
                    (AppCompatImageView) bindings[2]);
            this.dirtyFlags = -1;


            this.container = (LinearLayout) bindings[0];
            this.container.setTag(null);
            imageView.setTag(R.id.dataBinding, this);

            invalidateAll();
        }
    /**
     * Static, so the static block fills it at class load, before either constructor passes it to
     * mapBindings.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Bit 0x1 only marks that a pass is pending; executeBindings tests no bits and just
            // clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
    static {
        VIEW_IDS.put(R.id.btnTakePhoto,1);
        VIEW_IDS.put(R.id.ivTakePhoto,2);
        VIEW_IDS.put(R.id.btnOpenGallery,3);
        VIEW_IDS.put(R.id.ivOpenGallery,4);
        VIEW_IDS.put(R.id.btnDeletePhoto,5);
        VIEW_IDS.put(R.id.ivDeletePhoto,6);
    }
    @Override
    public boolean onFieldChange(int fieldId, Object object, int param) {
        return false;
    }
}
