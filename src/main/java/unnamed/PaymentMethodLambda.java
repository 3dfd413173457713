/*
 * A one-argument callback for payment method items: it casts its argument to PaymentMethodModel
 * and launches a coroutine in the view model's scope. Mode 0 sets that method as the default and
 * mode 1 deletes it; other modes throw NullPointerException. The owner must be a
 * PaymentMethodHost. invoke returns Unit at once, before the coroutine finishes.
 */
package unnamed;

import by.solrivo.domain.models.PaymentMethodModel;

import app.payments.coroutines.DeletePaymentMethodCoroutineKt;
import app.payments.coroutines.PaymentCardsViewModel;
import app.payments.coroutines.SetDefaultPaymentCoroutine;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PaymentMethodLambda extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final int mode;
    public final Object owner;

    public PaymentMethodLambda(int i, Object obj) {
        super(1);
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            PaymentMethodModel paymentMethodModel = (PaymentMethodModel) obj;
            PaymentCardsViewModel h1 = ((PaymentMethodHost) this.owner).this$0.getViewModel();
            // When getViewModel returns null, the action is dropped without notice. Launching in
            // viewModelScope ties the coroutine to the view model, so it is cancelled when the
            // view model is cleared.
            if (h1 != null) {
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(h1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> DeletePaymentMethodCoroutineKt.deletePaymentModel(h1, h1, paymentMethodModel, continuation));
            }
            return kotlin.Unit.INSTANCE;
        }
        PaymentMethodModel paymentMethodModel2 = (PaymentMethodModel) obj;
        PaymentCardsViewModel h12 = ((PaymentMethodHost) this.owner).this$0.getViewModel();
        if (h12 != null) {
            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(h12), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> new SetDefaultPaymentCoroutine(h12, h12, paymentMethodModel2).invoke(continuation));
        }
        return kotlin.Unit.INSTANCE;
    }
}
