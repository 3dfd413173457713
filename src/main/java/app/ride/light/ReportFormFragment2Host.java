package app.ride.light;

/**
 * The ride page as unnamed.GearLevelObserver holds it.
 */
public final class ReportFormFragment2Host {
    public final RideFragment fragment;

    public ReportFormFragment2Host(RideFragment fragment) {
        this.fragment = fragment;
    }
}
