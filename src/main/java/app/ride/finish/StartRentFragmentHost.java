/*
 * Holds a FinishRideActivity, not a start-rent screen, in the final field activity, set once by
 * the constructor.
 */
package app.ride.finish;

import by.solrivo.ui.screens.map.finishRide.FinishRideActivity;

/**
 * The finish-ride screen as its observers reach it.
 */
public final class StartRentFragmentHost {
    public final FinishRideActivity activity;

    public StartRentFragmentHost(FinishRideActivity activity) {
        this.activity = activity;
    }
}
