/*
 * Observer that ignores the emitted value and, each time it fires, asks the activity returned by
 * fragment.host to handle a back press.
 */
package app.subscriptions.byType.ui;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.Observer;

public final class BackPressedObserver<T> implements Observer {
    public final SubscriptionByTypeFragment fragment;

    @Override
    public void onChanged(Object value) {
        ComponentActivity activity = fragment.host.getActivity();
        // A null activity makes the emission a no-op.
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    public BackPressedObserver(final SubscriptionByTypeFragment fragment) {
        this.fragment = fragment;
    }
}
