/*
 * Holds a single RideFragment, assigned in the constructor and never replaced, for the observer
 * classes.
 */
package app.ride.light;

/**
 * The ride page as its observers hold it (LightModeObserver, OpenDeviceObserver, RideObserver,
 * VehicleInfoObserver).
 */
public final class RideObserverHost {
    public final RideFragment fragment;

    public RideObserverHost(RideFragment fragment) {
        this.fragment = fragment;
    }
}
