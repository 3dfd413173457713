/*
 * Turns each phone azimuth value into the rotation of the location marker, so the marker turns
 * with the phone.
 */
package app.map.coroutines;

import com.google.android.gms.maps.model.Marker;
import android.os.RemoteException;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class AzimuthObserver<T> implements Observer<T> {
    public final MapHolder owner;

    public AzimuthObserver(MapHolder mapHolder) {
        this.owner = mapHolder;
    }

    @Override
    public final void onChanged(T t) {
        Float phoneAzimuthAngle = (Float) t;
        Marker marker = this.owner.this$0.locationMarker;
        // Before the marker exists, the value is dropped. Once it exists, a null angle throws at
        // the check below.
        if (marker != null) {
            Intrinsics.checkNotNullExpressionValue(phoneAzimuthAngle, "phoneAzimuthAngle");
            float floatValue = phoneAzimuthAngle.floatValue();
            marker.setRotation(floatValue);
        }
    }
}
