/*
 * Declares a binding for a history screen with an add button and a RecyclerView, holding a
 * HistoryListViewModel that subclasses set through setViewModel and getViewModel returns from
 * mViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.history.list.HistoryListViewModel;

public abstract class RecyclerScreenBinding extends ViewDataBinding {
    public final AppCompatImageButton addButton;
    public final ConstraintLayout container;
    public final RecyclerView itemsList;
    public HistoryListViewModel mViewModel;

    public RecyclerScreenBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageButton addButton, ConstraintLayout container, RecyclerView itemsList, ConstraintLayout toolbar, TextView toolbarTitle) {
        // Only the add button, container and list are kept; the two ConstraintLayout parameters
        // must arrive in order, since swapping container and toolbar compiles but stores the wrong
        // view.
        super(bindingComponent, root, localFieldCount);
        this.addButton = addButton;
        this.container = container;
        this.itemsList = itemsList;
    }

    public abstract void setViewModel(HistoryListViewModel viewModel);

    public HistoryListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The history list under its id in the layout.
     */
    public RecyclerView getRvHistoryList() {
        return itemsList;
    }
}
