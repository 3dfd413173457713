/*
 * The action of the no-cards dialog. When invoked, it finds the view model through the observer's
 * owner and the fragment binding and fires its closeEvents through emitNull. If no view model is
 * bound, it does nothing.
 */
package app.recharge.payment;

import app.binding.adapters.AppExtensionsKt;

public final class NotifyRechargeErrorLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final RechargeNoCardsObserver observer;

    @Override
    public Object invoke() {
        RechargeViewModel viewModel = observer.owner.fragment.getBinding().viewModel;
        if (viewModel != null) {
            AppExtensionsKt.emitNull(viewModel.closeEvents);
        }
        return kotlin.Unit.INSTANCE;
    }

    public NotifyRechargeErrorLambda(RechargeNoCardsObserver observer) {
        super(0);
        this.observer = observer;
    }
}
