/*
 * Abstract binding holder for a text row driven by a ProfileMenuItemModel; it keeps the text view
 * and leaves setItem to a subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.profile.menu.ProfileMenuItemModel;

public abstract class GuidelineTextBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final AppCompatTextView textView;

    public ProfileMenuItemModel mItem;

    /**
     * The guideline argument is accepted but not kept as a field.
     */
    public GuidelineTextBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline,
                                   AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setItem(ProfileMenuItemModel item);
}
