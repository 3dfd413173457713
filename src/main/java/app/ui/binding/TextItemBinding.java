/*
 * Declares an abstract data-binding base for a menu row holding one text view and a MenuItemModel.
 * The constructor stores the label after the ViewDataBinding setup, and a concrete subclass
 * implements setModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.menu.MenuItemModel;

public abstract class TextItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final androidx.appcompat.widget.AppCompatTextView labelText;
    public MenuItemModel model;

    public TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
    }
    public abstract void setModel(MenuItemModel Model);
}
