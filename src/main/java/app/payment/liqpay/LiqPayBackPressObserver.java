/*
 * Presses back on the hosting activity each time the observed value changes, whatever the value
 * is. It reaches the activity through the owner's this$0.
 */
package app.payment.liqpay;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Observer;

public final class LiqPayBackPressObserver<T> implements Observer {
    public final LiqPayObserverScope owner;

    public LiqPayBackPressObserver(LiqPayObserverScope observerScope) {
        this.owner = observerScope;
    }

    @Override // p0.p.b0
    public final void onChanged(Object obj) {
        ComponentActivity activity = this.owner.this$0.getActivity();
        // A null activity skips the press, so a change that arrives while there is no activity
        // does nothing.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
