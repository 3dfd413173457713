package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.RemoteException;

import b.h.a.b.j.b_2;

import by.solrivo.ui.screens.map.MapActivity;

import com.google.android.gms.maps.model.LatLng;

import java.util.Objects;

import org.gotrend.R;

/**
 * Observer whose action depends on kind. Kind 0 only moves the camera. Kind 1 also creates or
 * moves the user marker and the accuracy circle. Any other kind throws a NullPointerException when
 * a value arrives.
 */
public final class UserLocationObserver<T> implements p0.p.b0 {
    public final int kind;
    public final Object owner;

    public UserLocationObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void d(Object t) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                b.h.a.b.j.h.d circle = null;
                Location it = (Location) t;
                MapActivity mapActivity = ((MapActivityHost) owner).activity;
                i0.x.c.i.d(it, "it");
                int staticInit = MapActivity.STATIC_INIT;
                Objects.requireNonNull(mapActivity);
                LatLng latLng = new LatLng(it.getLatitude(), it.getLongitude());
                double radius = it.getAccuracy();
                // Accuracy is clamped at 0 so the circle is never given a negative radius.
                if (radius < 0) {
                    radius = 0.0;
                }

                // The first location creates the marker and the accuracy circle; later ones move them.
                b.h.a.b.j.h.g marker = mapActivity.locationClient;
                if (marker == null) {
                    b_2 googleMap = mapActivity.googleMap;
                    b.h.a.b.j.h.g locationClient;
                    // With no map yet, both the marker and the circle stay null. The next fix then
                    // takes this branch again and moves the camera again.
                    if (googleMap != null) {
                        b.h.a.b.j.h.h markerOptions = new b.h.a.b.j.h.h();
                        Object lock = p0.h.c.a.a_4;
                        Drawable drawable = mapActivity.getDrawable(R.drawable.ic_user_position_indicator);
                        b.h.a.b.j.h.a icon;
                        if (drawable != null) {
                            // draw() paints only inside the bounds, so they must match the bitmap
                            // size. A drawable without an intrinsic size would make createBitmap
                            // throw.
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                                    Bitmap.Config.ARGB_8888);
                            drawable.draw(new Canvas(bitmap));
                            icon = b.h.a.b.c.a.z(bitmap);
                        } else {
                            // A missing drawable leaves the marker icon null.
                            icon = null;
                        }
                        markerOptions.r = icon;
                        markerOptions.w = true;
                        markerOptions.o = latLng;
                        markerOptions.s = 0.5F;
                        markerOptions.t = 0.5F;
                        markerOptions.B = 0.5F;
                        locationClient = googleMap.b(markerOptions);
                    } else {
                        locationClient = null;
                    }

                    mapActivity.locationClient = locationClient;
                    b_2 circleMap = mapActivity.googleMap;
                    if (circleMap != null) {
                        b.h.a.b.j.h.e circleOptions = new b.h.a.b.j.h.e();
                        circleOptions.z(latLng);
                        circleOptions.p = radius;
                        circleOptions.q = 0.0F;
                        circleOptions.s = p0.h.c.a.b(mapActivity, R.color.colorDarkBlueAlpha25);
                        circle = circleMap.a(circleOptions);
                    }

                    mapActivity.locationCallback = circle;
                    // Only the fix that creates the marker moves the camera. Later fixes move only
                    // the marker and the circle.
                    mapActivity.moveCameraTo(it);
                } else {
                    // A RemoteException from a map call is rethrown wrapped in b.h.a.b.j.h.n, so
                    // callers get an unchecked exception.
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        marker.a.o(latLng);
                    } catch (RemoteException e) {
                        throw new b.h.a.b.j.h.n(e);
                    }

                    // Centre and radius are set in separate calls. If the centre update throws,
                    // the radius keeps its old value.
                    b.h.a.b.j.h.d accuracyCircle = mapActivity.locationCallback;

                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        b.h.a.b.c.a.m(latLng, "center must not be null.");
                        accuracyCircle.a.o(latLng);
                    } catch (RemoteException e) {
                        throw new b.h.a.b.j.h.n(e);
                    }

                    b.h.a.b.j.h.d radiusCircle = mapActivity.locationCallback;

                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        radiusCircle.a.R0(radius);
                    } catch (RemoteException e) {
                        throw new b.h.a.b.j.h.n(e);
                    }
                }
            } else {
                throw null;
            }
        } else {
            Location it = (Location) t;
            MapActivity mapActivity = ((MapActivityHost) owner).activity;
            i0.x.c.i.d(it, "it");
            int staticInit = MapActivity.STATIC_INIT;
            mapActivity.moveCameraTo(it);
        }

    }
}
