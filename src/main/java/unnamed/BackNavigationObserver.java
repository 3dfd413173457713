/*
 * Turns each emitted value into a payment-related navigation step on the PaymentDialogHost owner's
 * fragment: kind 0 presses back on its activity, kind 1 opens the change-payment-method dialog
 * with an empty Bundle and default options.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import org.gotrend.R;

public final class BackNavigationObserver implements Observer {
    public final int kind;
    public final Object owner;

    public BackNavigationObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object t) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                NavHostFragment.findNavController(((PaymentDialogHost) owner).fragment).navigate(R.id.openChangePaymentMethodDialogFragment, new Bundle(), null);
                return;
            }
            throw null;
        } else {
            ComponentActivity activity = ((PaymentDialogHost) owner).fragment.getActivity();
            // A detached fragment has no activity, so the back press is silently skipped.
            if (activity != null) {
                activity.onBackPressed();
                return;
            }
            return;
        }
    }
}
