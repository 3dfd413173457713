/*
 * Click handler for a payment-card row. Given the tapped PaymentMethodModel, it reaches the
 * screen's view model through the fragment's binding, makes that method the default through the
 * payment-methods gateway, and then triggers the view model's change event.
 */
package app.recharge.payment.cards;

import by.solrivo.domain.models.PaymentMethodModel;

import app.binding.adapters.AppExtensionsKt;
import app.domain.auth.PaymentMethodsHolder;
import app.ui.binding.PaymentCardsBindingBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class SelectPaymentAction extends Lambda<Unit> implements Function1<PaymentMethodModel, Unit> {
    public final PaymentCardsFragment outer;

    public SelectPaymentAction(PaymentCardsFragment paymentCardsFragment) {
        super(1);
        this.outer = paymentCardsFragment;
    }

    @Override
    public Unit invoke(PaymentMethodModel paymentMethodModel) {
        PaymentMethodModel paymentMethodModel2 = paymentMethodModel;
        Intrinsics.checkNotNullParameter(paymentMethodModel2, "it");
        PaymentCardsBindingBase paymentCardsBindingBase = this.outer.fragment.binding;
        // A null binding is treated as an uninitialised lateinit property and throws. A binding
        // whose model is still null skips the update but still returns normally.
        if (paymentCardsBindingBase != null) {
            PaymentCardsViewModel paymentCardsViewModel = paymentCardsBindingBase.model;
            if (paymentCardsViewModel != null) {
                Intrinsics.checkNotNullParameter(paymentMethodModel2, "paymentMethodModel");
                PaymentMethodsHolder paymentMethodsHolder = paymentCardsViewModel.selectPaymentMethodUseCase;
                Objects.requireNonNull(paymentMethodsHolder);
                Intrinsics.checkNotNullParameter(paymentMethodModel2, "paymentMethodModel");
                // The gateway is updated before mutableChanges fires, so observers reacting to the
                // event already read the new default.
                paymentMethodsHolder.paymentMethodsGateway.setDefaultPaymentMethod(paymentMethodModel2);
                AppExtensionsKt.trigger(paymentCardsViewModel.mutableChanges);
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
