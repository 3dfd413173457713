/*
 * Abstract data-binding holder for the appeals screen. It keeps the add button, the root container
 * and the appeals list, and leaves setting the view model to a subclass, which also fills the
 * viewModel field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.appeals.AppealsViewModel;

public abstract class AppealsBinding extends ViewDataBinding {

    public final AppCompatImageButton addButton;

    public final ConstraintLayout container;

    public final RecyclerView appealsList;

    /**
     * Read by the subclass when it binds views and handles clicks; it stays null until
     * setViewModel is called.
     */
    public AppealsViewModel viewModel;

    /**
     * The title container and title text arguments are accepted without being stored; only the
     * three views above become fields.
     */
    public AppealsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton addButton,
                             ConstraintLayout container, RecyclerView appealsList, ConstraintLayout titleContainer, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.container = container;
        this.appealsList = appealsList;
    }

    public abstract void setViewModel(AppealsViewModel viewModel);

    /**
     * Returns the same list as appealsList, under the rv-prefixed name.
     */
    public RecyclerView getRvAppealsList() { return appealsList; }
}
