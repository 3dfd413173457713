/*
 * Base for a list screen binding that keeps the close button, the RecyclerView and the root
 * ConstraintLayout together with a PenaltiesListViewModel, which getViewModel returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.penalties.list.PenaltiesListViewModel;

public abstract class ItemListBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton closeButton;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final ConstraintLayout container;
    /**
     * container under the name the generated subclass uses.
     */
    @NonNull
    public final ConstraintLayout penaltiesContainerView;
    public PenaltiesListViewModel mViewModel;

    public ItemListBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageButton closeButton, ConstraintLayout container, RecyclerView itemList, ConstraintLayout header, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.container = container;
        // One ConstraintLayout reference is stored in both container fields, so either name
        // reaches the same view.
        this.penaltiesContainerView = container;
        this.itemList = itemList;
    }

    /**
     * The argument may be null per its annotation, and getViewModel returns whatever mViewModel
     * holds, null until it is assigned.
     */
    public abstract void setViewModel(@Nullable PenaltiesListViewModel viewModel);

    public PenaltiesListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The penalty list under its id in the layout.
     */
    public RecyclerView getRvPenaltiesList() {
        return itemList;
    }
}
