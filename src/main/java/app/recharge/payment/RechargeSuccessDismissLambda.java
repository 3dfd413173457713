package app.recharge.payment;

import app.binding.adapters.AppExtensionsKt;

/**
 * The action of the success dialog closes the screen. If the view model is null, it does nothing.
 */
public final class RechargeSuccessDismissLambda extends i0.x.c.k implements i0.x.b.a {
    public final RechargeSuccessObserver observer;

    @Override
    public Object p() {
        RechargeViewModel viewModel = observer.owner.fragment.getBinding().viewModel;
        if (viewModel != null) {
            AppExtensionsKt.emitNull(viewModel.closeEvents);
        }
        return i0.r.a;
    }

    public RechargeSuccessDismissLambda(RechargeSuccessObserver observer) {
        super(0);
        this.observer = observer;
    }
}
