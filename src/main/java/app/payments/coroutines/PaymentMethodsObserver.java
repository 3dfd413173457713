/*
 * Passes each list of payment methods emitted by the observed LiveData to setItems on the
 * PaymentMethodsAdapter held in the adapterDelegate of the owner's this$0.
 */
package app.payments.coroutines;

import androidx.lifecycle.Observer;

import by.solrivo.domain.models.PaymentMethodModel;

import java.util.List;

public final class PaymentMethodsObserver<T> implements Observer<List<PaymentMethodModel>> {

    public final PaymentCardsObservers owner;

    public PaymentMethodsObserver(PaymentCardsObservers paymentCardsObservers) {
        this.owner = paymentCardsObservers;
    }

    @Override
    public final void onChanged(List<PaymentMethodModel> items) {
        ((PaymentMethodsAdapter) this.owner.this$0.adapterDelegate.getValue()).setItems(items);
    }
}
