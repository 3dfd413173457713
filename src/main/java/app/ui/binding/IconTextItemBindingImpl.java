/*
 * Binds a ScanHintModel to a row made of a layout, a title text and an icon. setItemModel, or
 * setVariable with id 20, stores the model, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes a snapshot of the flags, clears them under the
 * lock, and then, if either bit is set, writes the model's title to titleView and its image
 * resource to iconView. With a null model it writes null text and resource 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.scan.hint.ScanHintModel;
import app.binding.adapters.AppExtensionsKt;

import org.gotrend.R;

public class IconTextItemBindingImpl extends ItemModelBinding  {

    // views
    public final LinearLayout itemLayout;
    public final TextView titleView;
    public final AppCompatImageView iconView;
    // variables
    public long dirtyFlags = -1L;

    /**
     * Three views are mapped from layout tags and no id map is given, so indexes 0 to 2 are the
     * layout, title and icon in the order the private constructor reads them.
     */
    public IconTextItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private IconTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] viewBindings) {
        super(bindingComponent, root, 0);
        itemLayout = (LinearLayout) viewBindings[0];
        this.itemLayout.setTag(null);
        titleView = (TextView) viewBindings[1];
        this.titleView.setTag(null);
        iconView = (AppCompatImageView) viewBindings[2];
        this.iconView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. Together with 0x1 from setItemModel it forms the mask
                // 0x3 tested in executeBindings, so either cause redraws the row.
                dirtyFlags = 0x2L;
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
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized(this) {
            // Copying the flags and resetting them in one synchronized block means a model set
            // during binding raises fresh bits and leads to another pass instead of being lost.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        ScanHintModel itemModelObjFieldModel = mItemModel;
        int itemModelImageRes = 0;
        String itemModelTitle = null;

        // Example: after only setItemModel, dirtyFlagsLocal is 0x1 and 0x1 & 0x3 is 1, so image
        // and title are read. With a null model they stay 0 and null.
        if ((dirtyFlagsLocal & 0x3L) != 0 && itemModelObjFieldModel != null) {
            itemModelImageRes = itemModelObjFieldModel.image;
            itemModelTitle = itemModelObjFieldModel.title;
        }
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemModelTitle);
            AppExtensionsKt.setImageViewResource(this.iconView, itemModelImageRes);
        }
    }

    @Override
    public void setItemModel(ScanHintModel itemModel) {
        this.mItemModel = itemModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 20 is the same variable id that setVariable accepts.
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (variableId == 20) {
            setItemModel((ScanHintModel) variable);
            return true;
        }
        return false;
    }
}
