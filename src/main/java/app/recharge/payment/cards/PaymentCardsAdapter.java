package app.recharge.payment.cards;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import by.solrivo.domain.models.PaymentMethodModel;

import app.ui.base.BindingListAdapter;
import app.ui.base.BindingViewHolder;
import app.ui.binding.PaymentMethodBinding2;

import i0.r;
import i0.x.b.l;
import i0.x.c.i;

import java.util.List;

import org.gotrend.R;

import p0.u.b.k;

/**
 * List adapter for payment method rows. Every row binds the same PaymentCardsViewModel instance.
 */
public final class PaymentCardsAdapter extends BindingListAdapter {

    public final PaymentCardsViewModel viewModel;

    public PaymentCardsAdapter(PaymentCardsViewModel paymentCardsViewModel, l<? super PaymentMethodModel, r> clickListener) {
        super(clickListener);
        i.e(paymentCardsViewModel, "paymentCardsViewModel");
        i.e(clickListener, "clickListener");
        viewModel = paymentCardsViewModel;
    }

    @Override
    public BindingViewHolder createViewHolder(ViewDataBinding binding, l clickListener) {
        PaymentMethodBinding2 paymentMethodBinding2 = (PaymentMethodBinding2) binding;
        i.e(paymentMethodBinding2, "binding");
        i.e(clickListener, "clickListener");
        // Set before the holder exists, so the row layout already has the view model when the
        // first item is bound.
        paymentMethodBinding2.setViewModel(viewModel);
        return new PaymentCardViewHolder(paymentMethodBinding2, clickListener);
    }

    @Override
    public ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        i.e(inflater, "inflater");
        i.e(parent, "parent");
        // attachToRoot is passed through unchanged from the caller.
        PaymentMethodBinding2 paymentMethodBinding2 = (PaymentMethodBinding2) ViewDataBinding.k(inflater, R.layout.item_change_payment_model, parent, attachToRoot, null);
        i.d(paymentMethodBinding2, "ItemChangePaymentModelBi\u2026er, parent, attachToRoot)");
        return paymentMethodBinding2;
    }

    @Override
    public k.b_2 createDiffCallback(List newItems) {
        i.e(newItems, "newItems");
        // The inherited current items are diffed against the incoming list. Equality rules are in
        // PaymentCardsDiffCallback.
        return new PaymentCardsDiffCallback(items, newItems);
    }
}
