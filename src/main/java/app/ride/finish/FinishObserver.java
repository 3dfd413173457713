package app.ride.finish;

import androidx.activity.ComponentActivity;

import by.solrivo.ui.screens.map.finishRide.FinishRideActivity;

import p0.p.b0;

public final class FinishObserver<T> implements b0 {
    public final StartRentFragmentHost host;

    public FinishObserver(StartRentFragmentHost startRentFragmentHost) {
        this.host = startRentFragmentHost;
    }

    @Override // p0.p.b0
    public final void d(Object t) {
        // The emitted value is ignored, and every emission makes the same call on the activity.
        ComponentActivity componentActivity = this.host.activity;
        int i = FinishRideActivity.defaultFlag;
        componentActivity.t.b();
    }
}
