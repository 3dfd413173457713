package app.recharge.payment;

import app.binding.adapters.AppExtensionsKt;

/**
 * The action of the no-cards dialog closes the screen. If the view model is null, it does nothing.
 */
public final class NotifyRechargeErrorLambda extends i0.x.c.k implements i0.x.b.a {
    public final RechargeNoCardsObserver observer;

    @Override
    public Object p() {
        RechargeViewModel viewModel = observer.owner.fragment.getBinding().viewModel;
        if (viewModel != null) {
            AppExtensionsKt.emitNull(viewModel.closeEvents);
        }
        return i0.r.a;
    }

    public NotifyRechargeErrorLambda(RechargeNoCardsObserver observer) {
        super(0);
        this.observer = observer;
    }
}
