/*
 * Holds the FAQ screen's views (support button, back button, root layout and list) and the
 * FaqViewModel. FaqListBindingImpl uses the view model to route three button clicks to it.
 * getRvFaqList returns the same list view under the layout id's name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.faq.FaqViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FaqListBinding extends ViewDataBinding {
    
    public final FloatingActionButton supportFab;
    public final AppCompatImageButton backButton;
    public final ConstraintLayout rootLayout;
    public final RecyclerView faqList;
    /**
     * Read at click time; while it is null, clicks have no effect.
     */
    public FaqViewModel viewModel;
    
    public FaqListBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final FloatingActionButton supportFab,
        final AppCompatImageButton backButton,
        final ConstraintLayout rootLayout, final RecyclerView faqList,
        final ConstraintLayout titleContainer, final TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.supportFab = supportFab;
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.faqList = faqList;
    }
    
    public abstract void setViewModel(FaqViewModel viewModel);

    /**
     * Returns the same RecyclerView instance as the faqList field.
     */
    public RecyclerView getRvFaqList() { return faqList; }
}
