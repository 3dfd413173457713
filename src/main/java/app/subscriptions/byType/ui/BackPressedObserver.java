package app.subscriptions.byType.ui;

import androidx.activity.ComponentActivity;

import p0.p.b0;

public final class BackPressedObserver<T> implements b0 {
    public final SubscriptionByTypeFragment fragment;

    /**
     * Any emitted value triggers a back press, and the value itself is ignored. Without an
     * attached activity nothing happens.
     */
    @Override
    public void d(Object value) {
        ComponentActivity activity = fragment.host.x();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    public BackPressedObserver(final SubscriptionByTypeFragment fragment) {
        this.fragment = fragment;
    }
}
