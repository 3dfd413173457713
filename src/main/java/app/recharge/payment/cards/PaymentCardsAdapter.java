/*
 * List adapter for payment-method rows. It overrides three hooks of BindingListAdapter: inflating
 * a row binding, wrapping it in a PaymentCardViewHolder, and building the diff between the held
 * items and a new list. Every row binding is given the same PaymentCardsViewModel. Clicks go to
 * the listener passed to the constructor, which the base adapter receives and each holder is
 * handed.
 */
package app.recharge.payment.cards;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import by.solrivo.domain.models.PaymentMethodModel;

import app.ui.base.BindingListAdapter;
import app.ui.base.BindingViewHolder;
import app.ui.binding.PaymentMethodBinding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.gotrend.R;

import androidx.recyclerview.widget.DiffUtil;

public final class PaymentCardsAdapter extends BindingListAdapter {

    public final PaymentCardsViewModel viewModel;

    public PaymentCardsAdapter(PaymentCardsViewModel paymentCardsViewModel, Function1<? super PaymentMethodModel, Unit> clickListener) {
        super(clickListener);
        Intrinsics.checkNotNullParameter(paymentCardsViewModel, "paymentCardsViewModel");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        viewModel = paymentCardsViewModel;
    }

    @Override
    public BindingViewHolder createViewHolder(ViewDataBinding binding, Function1 clickListener) {
        PaymentMethodBinding2 paymentMethodBinding2 = (PaymentMethodBinding2) binding;
        Intrinsics.checkNotNullParameter(paymentMethodBinding2, "binding");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // The view model is set on the binding before the holder exists, so the row layout can
        // reach it for every item the holder later binds.
        paymentMethodBinding2.setViewModel(viewModel);
        return new PaymentCardViewHolder(paymentMethodBinding2, clickListener);
    }

    @Override
    public ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        PaymentMethodBinding2 paymentMethodBinding2 = PaymentMethodBinding2.inflate(inflater, parent, attachToRoot);
        Intrinsics.checkNotNullExpressionValue(paymentMethodBinding2, "ItemChangePaymentModelBi\u2026er, parent, attachToRoot)");
        return paymentMethodBinding2;
    }

    @Override
    public DiffUtil.Callback createDiffCallback(List newItems) {
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        // items is the adapter's current list from the base class, and the callback compares it
        // with newItems by position.
        return new PaymentCardsDiffCallback(items, newItems);
    }
}
