/*
 * Binds one payment-method row: the base holder receives the binding and the click listener, and
 * bind() hands the item to the row's data binding, which does the rendering.
 */
package app.recharge.payment.cards;

import by.solrivo.domain.models.PaymentMethodModel;

import app.ui.base.BindingViewHolder;
import app.ui.binding.PaymentMethodBinding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentCardViewHolder extends BindingViewHolder {
    public final PaymentMethodBinding2 itemBinding;

    public PaymentCardViewHolder(PaymentMethodBinding2 paymentMethodBinding, Function1<? super PaymentMethodModel, Unit> clickListener) {
        super(paymentMethodBinding, clickListener);
        Intrinsics.checkNotNullParameter(paymentMethodBinding, "binding");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.itemBinding = paymentMethodBinding;
    }

    @Override
    public void bind(Object item) {
        // The cast throws ClassCastException for anything that is not a PaymentMethodModel, and a
        // null item fails the check on the next line.
        PaymentMethodModel paymentMethodModel2 = (PaymentMethodModel) item;
        Intrinsics.checkNotNullParameter(paymentMethodModel2, "item");
        itemBinding.setItem(paymentMethodModel2);
    }
}
