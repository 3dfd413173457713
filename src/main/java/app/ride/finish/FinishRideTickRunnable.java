/*
 * Runnable that scrolls the activity's scroll container to its bottom each time it runs; the host
 * is its only state.
 */
package app.ride.finish;

public final class FinishRideTickRunnable implements Runnable {
    public final StartRentFragmentHost host;

    public FinishRideTickRunnable(StartRentFragmentHost fragmentHost) {
        this.host = fragmentHost;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 130 is View.FOCUS_DOWN
        this.host.activity.getBinding().scrollContainer.fullScroll(130);
    }
}
