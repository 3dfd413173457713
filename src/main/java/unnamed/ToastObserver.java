/*
 * Reacts to payment-card events on the fragment reached through the PaymentCardsObservers owner's
 * this$0: kind 0 presses back when attached, kind 1 shows the default-card message as a toast.
 */
package unnamed;

import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Observer;

import app.payments.coroutines.PaymentCardsObservers;

import org.gotrend.R;

public final class ToastObserver<T> implements Observer {
    public final int kind;
    public final Object owner;

    public ToastObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object t) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(((PaymentCardsObservers) owner).this$0.getContext(),
                        ((PaymentCardsObservers) owner).this$0.getString(R.string.card_list_default_dialog_message), 1).show();
                return;
            }
            throw null;
        }
        ComponentActivity activity = ((PaymentCardsObservers) owner).this$0.getActivity();
        // A detached fragment returns null here, so back is skipped.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
