/*
 * Abstract binding base for a debt payment detail layout bound to a PayDebtDetailViewModel. The
 * constructor receives eight views and stores five of them, each under two field names. For
 * example, payButton and backButton hold the same AppCompatButton. toggleContainer, titleContainer
 * and tvSubtitle are accepted without being stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.paydebt.detail.PayDebtDetailViewModel;

public abstract class SearchBindingBase2 extends ViewDataBinding {
    public SearchBindingBase2(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatButton backButton,
            LinearLayout searchContainer,
            CardView toggleContainer,
            AppCompatImageButton toggleSearchButton,
            ConstraintLayout resultsLayout,
            ConstraintLayout titleContainer,
            TextView tvTitle,
            TextView tvSubtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.searchContainer = searchContainer;
        // The toggleSearchButton argument is stored twice, as clearButton and as imageButton.
        this.clearButton = toggleSearchButton;
        this.resultsLayout = resultsLayout;
        this.titleView = tvTitle;
        this.payButton = backButton;
        this.paymentMethodContainer = searchContainer;
        this.imageButton = toggleSearchButton;
        this.rootLayout = resultsLayout;
        this.descriptionText = tvTitle;
    }

    public final AppCompatButton backButton;
    public final LinearLayout searchContainer;
    public final AppCompatImageButton clearButton;
    public final ConstraintLayout resultsLayout;
    public final TextView titleView;
    /**
     * The same views under the names the debt payment binding reads.
     */
    public final AppCompatButton payButton;
    public final LinearLayout paymentMethodContainer;
    public final AppCompatImageButton imageButton;
    public final ConstraintLayout rootLayout;
    public final TextView descriptionText;
    /**
     * Null until assigned, because the constructor does not set it. Storing the model is left to
     * subclasses through setViewModel.
     */
    public PayDebtDetailViewModel viewModel;

    public abstract void setViewModel(PayDebtDetailViewModel viewModel);
}
