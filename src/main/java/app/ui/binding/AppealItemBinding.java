/*
 * Declares the appeal list item binding: it exposes the title text view and the AppealModel that
 * AppealItemBindingImpl renders after setAppeal.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import by.solrivo.domain.models.AppealModel;

public abstract class AppealItemBinding extends ViewDataBinding {
    /**
     * Assigned in a static block rather than inline, so it is not a compile-time constant.
     */
    public static final int DEFAULT_VALUE;
    public AppealModel appeal;
    public final AppCompatTextView titleText;
    
    static {
        DEFAULT_VALUE = 0;
    }
    
    public AppealItemBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
    
    public abstract void setAppeal(AppealModel appeal);
}
