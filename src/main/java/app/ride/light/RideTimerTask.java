/*
 * TimerTask that publishes the whole seconds since the ride's start time to the fragment, and asks
 * for a ride refresh once a minute.
 */
package app.ride.light;

import by.solrivo.domain.models.RideModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.TimerTask;

public final class RideTimerTask extends TimerTask {
    public final RideFragmentHost owner;
    public final RideModel ride;

    public RideTimerTask(RideFragmentHost rideFragmentHost, RideModel rideModel) {
        this.owner = rideFragmentHost;
        this.ride = rideModel;
    }

    public final void run() {
        long time = new Date().getTime();
        Date startTime = this.ride.getStartTime();
        // A ride without a start time throws here on every run.
        Intrinsics.checkNotNull(startTime);
        // Example: started 121 s ago gives 121 % 60 == 1, so the rides refresh; at 125 s they do
        // not.
        long time2 = (time - startTime.getTime()) / ((long) 1000);
        if (time2 % 60 == 1) {
            RideFragment rideFragment = this.owner.fragment;
            int i = RideFragment.defaultFlag;
            rideFragment.getRideViewModel().refreshRides();
        }
        // Uses postValue because the task runs on the timer's thread.
        this.owner.fragment.elapsedSeconds.postValue(time2);
    }
}
