package app.recharge.payment.cards;

import by.solrivo.domain.models.PaymentMethodModel;

import app.binding.adapters.AppExtensionsKt;
import app.domain.auth.PaymentMethodsHolder;
import app.ui.binding.PaymentCardsBindingBase;

import i0.r;
import i0.x.b.l;
import i0.x.c.i;
import i0.x.c.k;

import java.util.Objects;

/**
 * Click handler for a payment method row. It stores the choice through the holder's gateway, then
 * fires the changes event.
 */
public final class SelectPaymentAction extends k implements l<PaymentMethodModel, r> {
    public final PaymentCardsFragment outer;

    public SelectPaymentAction(PaymentCardsFragment paymentCardsFragment) {
        super(1);
        this.outer = paymentCardsFragment;
    }

    @Override
    public r u(PaymentMethodModel paymentMethodModel) {
        PaymentMethodModel paymentMethodModel2 = paymentMethodModel;
        i.e(paymentMethodModel2, "it");
        PaymentCardsBindingBase paymentCardsBindingBase = this.outer.fragment.binding;
        // With a binding but no model, the click is dropped and nothing is selected.
        if (paymentCardsBindingBase != null) {
            PaymentCardsViewModel paymentCardsViewModel = paymentCardsBindingBase.model;
            if (paymentCardsViewModel != null) {
                i.e(paymentMethodModel2, "paymentMethodModel");
                PaymentMethodsHolder paymentMethodsHolder = paymentCardsViewModel.selectPaymentMethodUseCase;
                Objects.requireNonNull(paymentMethodsHolder);
                i.e(paymentMethodModel2, "paymentMethodModel");
                paymentMethodsHolder.paymentMethodsGateway.selectPaymentMethod(paymentMethodModel2);
                // Fired after the gateway call, so observers of changes react to the new
                // selection.
                AppExtensionsKt.trigger(paymentCardsViewModel.mutableChanges);
            }
            return r.a;
        }
        // With no binding, this method never returns normally.
        i.l("binding");
        throw null;
    }
}
