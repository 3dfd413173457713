/*
 * Holds the promotions screen's add button, root layout and list, plus the PromotionsListViewModel
 * that PromotionsListBindingImpl observes to show or hide an empty-list text and calls on when the
 * add button is clicked. getRvPromotionsList returns the list under the layout id's name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.promotions.list.PromotionsListViewModel;

public abstract class PromotionsListBinding extends ViewDataBinding {
    
    public final AppCompatImageButton addButton;
    public final ConstraintLayout rootLayout;
    public final RecyclerView promotionsList;
    /**
     * Read on each bind and when the add button is clicked; it may be null.
     */
    public PromotionsListViewModel viewModel;
    
    public PromotionsListBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final AppCompatImageButton addButton,
        final ConstraintLayout rootLayout, final RecyclerView promotionsList,
        final ConstraintLayout titleContainer, final TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.rootLayout = rootLayout;
        this.promotionsList = promotionsList;
    }
    
    public abstract void setViewModel(PromotionsListViewModel viewModel);

    /**
     * The promotion list under its id in the layout.
     */
    public RecyclerView getRvPromotionsList() {
        return promotionsList;
    }
}
