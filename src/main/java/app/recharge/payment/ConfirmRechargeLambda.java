/*
 * Runs when the user accepts the recharge confirmation dialog. It reaches the view model through
 * the observer, its owner and the fragment binding. It then reads the selected recharge item and
 * payment method. When both are present it starts the recharge as a coroutine in the view model's
 * scope, so the work is cancelled along with the view model.
 */
package app.recharge.payment;

import by.solrivo.domain.models.PaymentMethodModel;

public final class ConfirmRechargeLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final RechargeConfirmObserver observer;

    @Override
    public Object invoke() {
        RechargeViewModel viewModel = observer.owner.fragment.getBinding().viewModel;
        if (viewModel != null) {
            Object item = viewModel.selectedRecharge.getValue();
            Object method = viewModel.selectedPaymentMethod.getValue();
            // Both selections must hold a value; if either LiveData is still empty, accepting the
            // dialog does nothing and no coroutine is launched.
            if (item != null && method != null) {
                PaymentMethodModel paymentMethod = (PaymentMethodModel) method;
                RechargeItemModel rechargeItem = (RechargeItemModel) item;
                // starts the recharge in the view model's coroutine scope
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, continuation) -> new BalanceRefresher(viewModel, rechargeItem, paymentMethod, viewModel).refresh(continuation));
            }
        }
        // Function0 callers expect a return value, so every path returns Unit.
        return kotlin.Unit.INSTANCE;
    }

    public ConfirmRechargeLambda(RechargeConfirmObserver observer) {
        super(0);
        this.observer = observer;
    }
}
