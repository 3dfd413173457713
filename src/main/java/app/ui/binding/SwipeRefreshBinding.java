/*
 * Abstract data-binding base for a payment cards list with swipe-to-refresh, an empty-state
 * container and a filter button, bound to a PaymentCardsViewModel. It keeps five of the nine views
 * passed in, and a subclass sets the model through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.payments.coroutines.PaymentCardsViewModel;

public abstract class SwipeRefreshBinding extends ViewDataBinding {

    /**
     * Holds whatever view model the subclass's setViewModel assigns.
     */
    public PaymentCardsViewModel viewModel;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageButton filterButton;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final ConstraintLayout emptyContainer;
    @NonNull
    public final RecyclerView rvPaymentCards;

    public SwipeRefreshBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , AppCompatImageButton filterButton
        , ImageView iconView
        , SwipeRefreshLayout refreshLayout
        , ConstraintLayout emptyContainer
        , RecyclerView listView
        , TextView textView9
        , ConstraintLayout containerView
        , TextView subtitleView
        ) {
        // Only rootLayout, filterButton, refreshLayout, emptyContainer and the list are stored.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.filterButton = filterButton;
        this.refreshLayout = refreshLayout;
        this.emptyContainer = emptyContainer;
        // The listView parameter is stored under the name rvPaymentCards.
        this.rvPaymentCards = listView;
    }
    public abstract void setViewModel(@Nullable PaymentCardsViewModel viewModel);

}
