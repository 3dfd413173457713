package app.recharge.payment;

import by.solrivo.domain.models.PaymentMethodModel;

public final class ConfirmRechargeLambda extends i0.x.c.k implements i0.x.b.a {
    public final RechargeConfirmObserver observer;

    @Override
    public Object p() {
        RechargeViewModel viewModel = observer.owner.fragment.getBinding().viewModel;
        if (viewModel != null) {
            Object item = viewModel.selectedRecharge.d();
            Object method = viewModel.selectedPaymentMethod.d();
            // Both selections are read at the moment of confirmation, not when the dialog opened.
            if (item != null && method != null) {
                PaymentMethodModel paymentMethod = (PaymentMethodModel) method;
                RechargeItemModel rechargeItem = (RechargeItemModel) item;
                // starts the recharge in the view model's coroutine scope
                i0.a.a.a.v0.m.o1.c_2.Z(p0.h.b.f.F(viewModel), null, 0,
                        new RechargeCoroutine(viewModel, null, rechargeItem, paymentMethod, viewModel), 3, null);
            }
        }
        return i0.r.a;
    }

    public ConfirmRechargeLambda(RechargeConfirmObserver observer) {
        super(0);
        this.observer = observer;
    }
}
