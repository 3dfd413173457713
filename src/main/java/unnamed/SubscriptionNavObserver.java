/*
 * Turns each emitted value into a subscription navigation step on the BuySubscriptionHost owner's
 * fragment: kind 0 navigates up, kind 1 opens the change-payment-method dialog, kind 2 returns to
 * the subscriptions list.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import org.gotrend.R;

public final class SubscriptionNavObserver<T> implements Observer {
    public final int kind;
    public final Object owner;

    public SubscriptionNavObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object t) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                NavHostFragment.findNavController(((BuySubscriptionHost) owner).fragment).navigate(R.id.openChangePaymentMethodDialogFragment, new Bundle(), null);
                return;
            } else if (i == 2) {
                // inclusive false keeps mySubscriptionsFragment and drops every destination above
                // it.
                NavHostFragment.findNavController(((BuySubscriptionHost) owner).fragment).popBackStack(R.id.mySubscriptionsFragment, false);
                return;
            } else {
                // Other kinds throw on the first value.
                throw null;
            }
        }
        NavHostFragment.findNavController(((BuySubscriptionHost) owner).fragment).navigateUp();
    }
}
