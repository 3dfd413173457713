package app.report.form.location;

import android.location.Location;

import by.solrivo.ui.screens.report.form.selectLocation.SelectLocationActivity;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import i0.x.c.i;

import p0.p.b0;

public final class LocationObserver<T> implements b0 {
    public final ReportFormFragment2 owner;

    public LocationObserver(ReportFormFragment2 reportFormFragment2) {
        this.owner = reportFormFragment2;
    }

    @Override
    public void d(Object o) {
        Location location = (Location) o;
        SelectLocationActivity selectLocationActivity = this.owner.this$0;
        i.d(location, "it");
        b.h.a.b.j.b_2 map = selectLocationActivity.googleMap;
        // If googleMap is null, the location is dropped rather than kept, so the camera will not
        // move to it later.
        if (map != null) {
            map.d(b.h.a.b.c.a.G(CameraPosition.z(new LatLng(location.getLatitude(), location.getLongitude()), 15.0f)), null);
        }
    }
}
