/*
 * Abstract binding holder for the recharge screen. It keeps the pay button, card button, card
 * area, amount list and their container, and holds the RechargeViewModel that a subclass sets
 * through setPaymentViewModel. getPaymentViewModel and getRvRechargeList give callers the held
 * model and the list.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.recharge.payment.RechargeViewModel;

public abstract class RechargeBinding extends ViewDataBinding {

    public final AppCompatButton payButton;

    public final LinearLayout container;

    public final AppCompatImageButton cardButton;

    public final ConstraintLayout cardContainer;

    public final RecyclerView rechargeList;

    /**
     * Filled by the subclass's setPaymentViewModel and returned by getPaymentViewModel; null until
     * then.
     */
    public RechargeViewModel viewModel;

    /**
     * The title container, info text and title text are accepted without being stored.
     */
    public RechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton payButton,
                              LinearLayout container, AppCompatImageButton cardButton, ConstraintLayout cardContainer,
                              RecyclerView rechargeList, ConstraintLayout titleContainer, AppCompatTextView tvInfo,
                              TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payButton = payButton;
        this.container = container;
        this.cardButton = cardButton;
        this.cardContainer = cardContainer;
        this.rechargeList = rechargeList;
    }

    public abstract void setPaymentViewModel(RechargeViewModel viewModel);

    public RechargeViewModel getPaymentViewModel() {
        return viewModel;
    }

    /**
     * The amount list under the name the recharge screen uses.
     */
    public RecyclerView getRvRechargeList() {
        return rechargeList;
    }
}
