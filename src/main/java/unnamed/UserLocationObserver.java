/*
 * Shows the user's position on the map of the MapActivityHost owner's activity from emitted
 * Location values. Kind 0 only moves the camera; kind 1 keeps a marker and a translucent accuracy
 * circle on the activity, creating both from the first location it handles and then moving and
 * resizing them on later ones. Other kinds throw.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import androidx.core.content.ContextCompat;

import by.solrivo.ui.screens.map.MapActivity;

import com.google.android.gms.maps.model.LatLng;

import java.util.Objects;

import org.gotrend.R;

public final class UserLocationObserver implements Observer {
    public final int kind;
    public final Object owner;

    public UserLocationObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object t) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Circle circle = null;
                Location it = (Location) t;
                MapActivity mapActivity = ((MapActivityHost) owner).activity;
                // A null location throws here, before any map state is touched.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                int staticInit = MapActivity.STATIC_INIT;
                Objects.requireNonNull(mapActivity);
                LatLng latLng = new LatLng(it.getLatitude(), it.getLongitude());
                // Accuracy is in meters; a negative value is clamped to 0 so it never becomes the
                // circle radius.
                double radius = it.getAccuracy();
                if (radius < 0) {
                    radius = 0.0;
                }

                // The first location creates the marker and the accuracy circle; later ones move them.
                Marker marker = mapActivity.locationMarker;
                if (marker == null) {
                    GoogleMap googleMap = mapActivity.getGoogleMap();
                    Marker locationClient;
                    // If the map is not ready, locationMarker stays null and the next location
                    // tries to create the marker again.
                    if (googleMap != null) {
                        MarkerOptions markerOptions = new MarkerOptions();
                        Drawable drawable = mapActivity.getDrawable(R.drawable.ic_user_position_indicator);
                        BitmapDescriptor icon;
                        if (drawable != null) {
                            // Marker icons take a BitmapDescriptor, so the drawable is drawn at
                            // its intrinsic size onto an ARGB_8888 bitmap first; setBounds makes
                            // it fill that bitmap.
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                                    Bitmap.Config.ARGB_8888);
                            drawable.draw(new Canvas(bitmap));
                            icon = BitmapDescriptorFactory.fromBitmap(bitmap);
                        } else {
                            icon = null;
                        }
                        markerOptions.icon(icon);
                        // A flat marker lies on the map surface and turns with it instead of
                        // facing the camera.
                        markerOptions.flat(true);
                        markerOptions.position(latLng);
                        // Anchor 0.5, 0.5 centers the icon on the position instead of pointing at
                        // it from below.
                        markerOptions.anchor(0.5F, 0.5F);
                        markerOptions.zIndex(0.5F);
                        locationClient = googleMap.addMarker(markerOptions);
                    } else {
                        locationClient = null;
                    }

                    mapActivity.locationMarker = locationClient;
                    GoogleMap circleMap = mapActivity.getGoogleMap();
                    if (circleMap != null) {
                        CircleOptions circleOptions = new CircleOptions();
                        circleOptions.center(latLng);
                        circleOptions.radius(radius);
                        // A zero stroke width draws only the fill.
                        circleOptions.strokeWidth(0.0F);
                        circleOptions.fillColor(ContextCompat.getColor(mapActivity, R.color.colorDarkBlueAlpha25));
                        circle = circleMap.addCircle(circleOptions);
                    }

                    mapActivity.accuracyCircle = circle;
                    // The camera follows only this first fix; later updates in this branch move
                    // the marker but not the view.
                    mapActivity.moveCameraTo(it);
                } else {
                    // Marker and circle are moved to the same point and the circle takes the new
                    // accuracy as its radius.
                    marker.setPosition(latLng);

                    Circle accuracyCircle = mapActivity.accuracyCircle;
                    accuracyCircle.setCenter(latLng);

                    Circle radiusCircle = mapActivity.accuracyCircle;
                    radiusCircle.setRadius(radius);
                }
            } else {
                throw null;
            }
        } else {
            Location it = (Location) t;
            MapActivity mapActivity = ((MapActivityHost) owner).activity;
            Intrinsics.checkNotNullExpressionValue(it, "it");
            int staticInit = MapActivity.STATIC_INIT;
            // Moves the camera to every location this kind receives.
            mapActivity.moveCameraTo(it);
        }

    }
}
