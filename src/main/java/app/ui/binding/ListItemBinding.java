/*
 * Abstract binding base for a layout tied to HistoryDetailsViewModel. It keeps a back button, an
 * action button and one ConstraintLayout reachable under two names, and leaves setViewModel to a
 * subclass, with the model held in a public field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.history.coroutines.HistoryDetailsViewModel;

public abstract class ListItemBinding extends ViewDataBinding {
    public HistoryDetailsViewModel viewModel;
    public final AppCompatImageButton backButton;
    public final AppCompatButton actionButton;
    public final ConstraintLayout container;
    /**
     * container under the name the generated subclass uses.
     */
    public final ConstraintLayout contentLayout;

    public abstract void setViewModel(HistoryDetailsViewModel hOrderDetailsViewModel);

    public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout, AppCompatImageButton appCompatImageButton, AppCompatButton appCompatButton, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = appCompatImageButton;
        this.actionButton = appCompatButton;
        this.container = constraintLayout;
        // Both fields point at the first ConstraintLayout argument, so a change made through one
        // is seen through the other.
        this.contentLayout = constraintLayout;
    }
}
