/*
 * Observer that responds to any emitted value by sending a back press through the activity's
 * back-press dispatcher. The value itself is ignored, so the screen simply goes back through
 * whatever back handling is registered.
 */
package app.ride.finish;

import androidx.activity.ComponentActivity;

import by.solrivo.ui.screens.map.finishRide.FinishRideActivity;

import androidx.lifecycle.Observer;

public final class FinishObserver<T> implements Observer<T> {
    public final StartRentFragmentHost host;

    public FinishObserver(StartRentFragmentHost startRentFragmentHost) {
        this.host = startRentFragmentHost;
    }

    /**
     * Lets callers pass the activity directly; it is wrapped in a new host.
     */
    public FinishObserver(FinishRideActivity activity) {
        this(new StartRentFragmentHost(activity));
    }

    @Override // p0.p.b0
    public final void onChanged(Object t) {
        // The host's activity is the only state this observer reads.
        ComponentActivity componentActivity = this.host.activity;
        int i = FinishRideActivity.defaultFlag;
        componentActivity.getOnBackPressedDispatcher().onBackPressed();
    }
}
