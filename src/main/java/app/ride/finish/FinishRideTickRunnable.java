package app.ride.finish;

import by.solrivo.ui.screens.map.finishRide.FinishRideActivity$Host;

public final class FinishRideTickRunnable implements Runnable {
    public final FinishRideActivity$Host host;

    public FinishRideTickRunnable(FinishRideActivity$Host fragmentHost) {
        this.host = fragmentHost;
    }

    /**
     * The binding is fetched on every run, so each run acts on the activity's current views.
     */
    @Override // java.lang.Runnable
    public final void run() {
        // 130 is View.FOCUS_DOWN
        this.host.activity.getBinding().scrollView.q(130);
    }
}
