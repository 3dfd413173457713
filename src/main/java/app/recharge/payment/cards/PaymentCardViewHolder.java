package app.recharge.payment.cards;

import by.solrivo.domain.models.PaymentMethodModel;

import app.ui.base.BindingViewHolder;
import app.ui.binding.PaymentMethodBinding2;

import i0.r;
import i0.x.b.l;
import i0.x.c.i;

public final class PaymentCardViewHolder extends BindingViewHolder {
    public final PaymentMethodBinding2 itemBinding;

    public PaymentCardViewHolder(PaymentMethodBinding2 paymentMethodBinding, l<? super PaymentMethodModel, r> clickListener) {
        super(paymentMethodBinding, clickListener);
        i.e(paymentMethodBinding, "binding");
        i.e(clickListener, "clickListener");
        this.itemBinding = paymentMethodBinding;
    }

    @Override
    public void bind(Object item) {
        // Items must be PaymentMethodModel, and anything else throws ClassCastException. The view
        // model is not set here because the adapter sets it once at creation.
        PaymentMethodModel paymentMethodModel2 = (PaymentMethodModel) item;
        i.e(paymentMethodModel2, "item");
        itemBinding.setItem(paymentMethodModel2);
    }
}
