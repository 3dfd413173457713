/*
 * Keeps one RideFragment in a final field set once by the constructor.
 */
package app.ride.light;

/**
 * The ride page as unnamed.GearLevelObserver holds it.
 */
public final class GearLevelHost {
    public final RideFragment fragment;

    public GearLevelHost(RideFragment fragment) {
        this.fragment = fragment;
    }
}
