package app.report.form.location;

import p0.p.b0;

public final class LocationCallbackObserver<T> implements b0 {
    public final ReportFormFragment2 owner;

    public LocationCallbackObserver(ReportFormFragment2 reportFormFragment2) {
        this.owner = reportFormFragment2;
    }

    @Override
    public void d(Object o) {
        // The Void payload carries nothing, so every emission just triggers a new location
        // request.
        Void event = (Void) o;
        this.owner.this$0.locationHelper.requestLocation();
    }
}
