/*
 * Starts the payment flow each time the observed LiveData emits a payment model. It finds the
 * navigation controller of the owner's this$0 and navigates to the payment graph, passing the
 * model as a Parcelable.
 */
package app.payments.coroutines;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import by.solrivo.ui.screens.payment.models.BasePaymentModel;

import org.gotrend.R;

import androidx.navigation.fragment.NavHostFragment;

public final class PaymentNavigationObserver<T> implements Observer<BasePaymentModel> {
    public final PaymentCardsObservers owner;

    public PaymentNavigationObserver(PaymentCardsObservers paymentCardsObservers) {
        this.owner = paymentCardsObservers;
    }

    @Override
    public final void onChanged(BasePaymentModel basePaymentModel) {
        NavController navController = NavHostFragment.findNavController(this.owner.this$0);
        Bundle bundle = new Bundle();
        // Any code that reads the model from these arguments must use the same key string,
        // paymentInitModel.
        bundle.putParcelable("paymentInitModel", basePaymentModel);
        // No NavOptions are given, so the graph's default transitions and back-stack handling
        // apply.
        navController.navigate(R.id.graphPayment, bundle, null);
    }
}
