/*
 * TimerTask that publishes the whole seconds since a fixed start date to the fragment. Once a
 * minute it also asks the ride view model to refresh the rides.
 */
package app.ride.light;

import java.util.Date;
import java.util.TimerTask;

public final class ElapsedTimerTask extends TimerTask {
    public final Date startDate;
    public final RideFragmentHost owner;

    public ElapsedTimerTask(Date date, RideFragmentHost rideFragmentHost) {
        this.startDate = date;
        this.owner = rideFragmentHost;
    }

    public final void run() {
        // Whole seconds since start. At 61 s, 61 % 60 == 1, so a refresh fires; at 125 s no
        // refresh fires.
        long time = (new Date().getTime() - this.startDate.getTime()) / ((long) 1000);
        if (time % 60 == 1) {
            RideFragment rideFragment = this.owner.fragment;
            int i = RideFragment.defaultFlag;
            rideFragment.getRideViewModel().refreshRides();
        }
        // Uses postValue because the task runs on the timer's thread, not the main thread.
        this.owner.fragment.elapsedSeconds.postValue(time);
    }
}
