/*
 * The dismiss action of the recharge success dialog. It fires the view model's closeEvents through
 * emitNull, reaching the view model through the observer, its owner and the fragment binding. If
 * no view model is bound, it does nothing.
 */
package app.recharge.payment;

import app.binding.adapters.AppExtensionsKt;

public final class RechargeSuccessDismissLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final RechargeSuccessObserver observer;

    @Override
    public Object invoke() {
        RechargeViewModel viewModel = observer.owner.fragment.getBinding().viewModel;
        if (viewModel != null) {
            AppExtensionsKt.emitNull(viewModel.closeEvents);
        }
        return kotlin.Unit.INSTANCE;
    }

    public RechargeSuccessDismissLambda(RechargeSuccessObserver observer) {
        super(0);
        this.observer = observer;
    }
}
