/*
 * Moves the map camera to each emitted Location, centred on its latitude and longitude at zoom 15,
 * with animation.
 */
package app.report.form.location;

import android.location.Location;

import by.solrivo.ui.screens.report.form.selectLocation.SelectLocationActivity;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class LocationObserver implements Observer {
    public final SelectLocationHost owner;

    public LocationObserver(SelectLocationHost host) {
        this.owner = host;
    }

    public LocationObserver(SelectLocationActivity activity) {
        // Wraps the activity in a SelectLocationHost so that both constructors share one owner
        // type.
        this(new SelectLocationHost(activity));
    }

    @Override
    public void onChanged(Object o) {
        Location location = (Location) o;
        SelectLocationActivity selectLocationActivity = this.owner.this$0;
        Intrinsics.checkNotNullExpressionValue(location, "it");
        GoogleMap map = selectLocationActivity.googleMap;
        // If googleMap is still null, the location is dropped, not queued or retried.
        if (map != null) {
            // The null callback means nothing runs when the animation ends or is cancelled.
            map.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 15.0f)), null);
        }
    }
}
