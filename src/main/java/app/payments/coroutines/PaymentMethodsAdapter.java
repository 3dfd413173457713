/*
 * Feeds the payment-method list to the BindingListAdapter base. Rows are inflated as
 * ItemPaymentModelBinding. Each row gets a PaymentMethodViewHolder with the base's tap callback
 * and the delete callback kept here. List updates are diffed by a PaymentMethodDiffCallback that
 * compares the base's current items with the incoming list. Every binding also receives the
 * PaymentCardsViewModel, so each row's layout expressions can reach it.
 */
package app.payments.coroutines;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import by.solrivo.domain.models.PaymentMethodModel;

import app.ui.base.BindingListAdapter;
import app.ui.base.BindingViewHolder;
import app.ui.binding.ItemPaymentModelBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class PaymentMethodsAdapter extends BindingListAdapter<PaymentMethodModel, ItemPaymentModelBinding> {

    public final PaymentCardsViewModel paymentCardsViewModel;
    public final Function1<PaymentMethodModel, Unit> deleteClickListener;

    public PaymentMethodsAdapter(PaymentCardsViewModel paymentCardsViewModel,
            Function1<? super PaymentMethodModel, Unit> clickListener, Function1<? super PaymentMethodModel, Unit> deleteClickListener) {
        super(clickListener);
        this.paymentCardsViewModel = paymentCardsViewModel;
        // The wildcard callback is cast to an exact type so it can be stored and handed to each
        // holder unchanged.
        this.deleteClickListener = (Function1<PaymentMethodModel, Unit>) deleteClickListener;
    }

    @Override
    public BindingViewHolder<PaymentMethodModel, ItemPaymentModelBinding> createViewHolder(ItemPaymentModelBinding binding,
            Function1<? super PaymentMethodModel, Unit> clickListener) {
        // The view model is set once per binding, when its holder is created, rather than on every
        // bind.
        binding.setPaymentItem(this.paymentCardsViewModel);
        return new PaymentMethodViewHolder(binding, clickListener, this.deleteClickListener);
    }

    @Override
    public ItemPaymentModelBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        return ItemPaymentModelBinding.inflate(inflater, parent, attachToRoot);
    }

    @Override
    public DiffUtil.Callback createDiffCallback(List newItems) {
        // items is the base class's current list. The raw List parameter means newItems reaches
        // the callback without an element type check.
        return new PaymentMethodDiffCallback(items, newItems);
    }
}
