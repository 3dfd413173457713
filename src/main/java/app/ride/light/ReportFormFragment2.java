package app.ride.light;

/**
 * The ride page as its observers hold it (LightModeObserver, OpenDeviceObserver, RideObserver,
 * VehicleInfoObserver).
 */
public final class ReportFormFragment2 {
    public final RideFragment fragment;

    public ReportFormFragment2(RideFragment fragment) {
        this.fragment = fragment;
    }
}
