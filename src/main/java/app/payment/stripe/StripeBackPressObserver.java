package app.payment.stripe;

import androidx.activity.ComponentActivity;

import p0.p.b0;

/**
 * Reacts to back-press events, ignoring the value. It does nothing when no activity is returned.
 */
public final class StripeBackPressObserver<T> implements b0 {
    public final StripeObserverScope owner;

    public StripeBackPressObserver(StripeObserverScope observerScope) {
        this.owner = observerScope;
    }

    @Override // p0.p.b0
    public final void d(Object obj) {
        ComponentActivity activity = this.owner.this$0.x();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
