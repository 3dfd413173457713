/*
 * Abstract base binding for a list item backed by a ScanHintModel; subclasses implement
 * setItemModel and setHint forwards to it, so both names reach the same subclass code.
 * DEFAULT_FLAG is the constant 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.scan.hint.ScanHintModel;

public abstract class ItemModelBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;
    public ScanHintModel itemModel;
    public ScanHintModel mItemModel;

    static {
        DEFAULT_FLAG = 0;
    }

    public ItemModelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItemModel(ScanHintModel itemModel);

    /**
     * setItemModel under the name the hint list uses.
     */
    public void setHint(ScanHintModel hint) {
        setItemModel(hint);
    }
}
