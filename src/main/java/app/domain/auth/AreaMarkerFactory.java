/*
 * Chooses map marker icons for areas. Parking zones get one of nine lazily built icons picked by a
 * number, while bonus parking zones, forbidden zones and any other area type render a fresh icon
 * on each call. Each lazy field wraps an AreaIconSupplier that calls back into loadIcon, so
 * loadIcon does all the rendering and relies on the context set in the constructor.
 */
package app.domain.auth;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import by.solrivo.domain.models.AreaModel;
import by.solrivo.domain.models.AreaType;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import org.gotrend.R;

public final class AreaMarkerFactory {
    public final Context context;

    /**
     * Each Lazy computes its BitmapDescriptor on the first getValue and returns that same object
     * afterwards, so every parking zone marker in one number band shares a descriptor.
     */
    public final Lazy parkingZoneIcon0;
    public final Lazy parkingZoneIcon1;
    public final Lazy parkingZoneIcon2;
    public final Lazy parkingZoneIcon3;
    public final Lazy parkingZoneIcon4;
    public final Lazy parkingZoneIcon5;
    public final Lazy parkingZoneIconMoreThan5;
    public final Lazy parkingZoneIconMoreThan10;
    public final Lazy parkingZoneIconMoreThan20;

    public AreaMarkerFactory(Context context) {
        this.context = context;
        // Supplier indices are not in field order: icon 2 uses index 3, more-than-10 uses 2,
        // more-than-20 uses 4 and more-than-5 uses 8, matching the switch in AreaIconSupplier.
        parkingZoneIcon0 = LazyKt.lazy(new AreaIconSupplier(0, this));
        parkingZoneIcon1 = LazyKt.lazy(new AreaIconSupplier(1, this));
        parkingZoneIcon2 = LazyKt.lazy(new AreaIconSupplier(3, this));
        parkingZoneIcon3 = LazyKt.lazy(new AreaIconSupplier(5, this));
        parkingZoneIcon4 = LazyKt.lazy(new AreaIconSupplier(6, this));
        parkingZoneIcon5 = LazyKt.lazy(new AreaIconSupplier(7, this));
        parkingZoneIconMoreThan5 = LazyKt.lazy(new AreaIconSupplier(8, this));
        parkingZoneIconMoreThan10 = LazyKt.lazy(new AreaIconSupplier(2, this));
        parkingZoneIconMoreThan20 = LazyKt.lazy(new AreaIconSupplier(4, this));
    }

    // Renders the drawable into a bitmap of its intrinsic size.
    public final BitmapDescriptor loadIcon(int resId) {
        // When getDrawable returns null the method returns null, and a lazy field then caches that
        // null.
        Drawable drawable = context.getDrawable(resId);
        if (drawable != null) {
            // The drawable must report a positive intrinsic size, because Bitmap.createBitmap
            // rejects zero or negative dimensions.
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            // A drawable's bounds start empty, so without covering the whole bitmap nothing would
            // be drawn onto the canvas.
            drawable.setBounds(0, 0, width, height);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.draw(canvas);
            return BitmapDescriptorFactory.fromBitmap(bitmap);
        }
        return null;
    }

    /**
     * The number picks the parking zone icon band; it may be null and is ignored for every other
     * area type.
     */
    public BitmapDescriptor getAreaIcon(AreaModel areaModel, Integer number) {
        AreaType type = areaModel.getType();
        BitmapDescriptor icon;
        // Exact values 0 to 5 get their own icons, 6 to 9 get more-than-5, 10 to 19 get
        // more-than-10 and 20 to 100 get more-than-20; for example 12 fails every equality test
        // and the 6 to 9 range, then matches 10 to 19.
        if (Intrinsics.areEqual(type, AreaType.ParkingZone.INSTANCE)) {
            if (number != null && number == 0) {
                icon = (BitmapDescriptor) parkingZoneIcon0.getValue();
            } else {
                if (number != null && number == 1) {
                    icon = (BitmapDescriptor) parkingZoneIcon1.getValue();
                } else {
                    if (number != null && number == 2) {
                        icon = (BitmapDescriptor) parkingZoneIcon2.getValue();
                    } else {
                        if (number != null && number == 3) {
                            icon = (BitmapDescriptor) parkingZoneIcon3.getValue();
                        } else {
                            if (number != null && number == 4) {
                                icon = (BitmapDescriptor) parkingZoneIcon4.getValue();
                            } else {
                                if (number != null && number == 5) {
                                    icon = (BitmapDescriptor) parkingZoneIcon5.getValue();
                                } else {
                                    if (number != null && new IntRange(6, 9).contains(number.intValue())) {
                                        icon = (BitmapDescriptor) parkingZoneIconMoreThan5.getValue();
                                    } else {
                                        if (number != null && new IntRange(10, 19).contains(number.intValue())) {
                                            icon = (BitmapDescriptor) parkingZoneIconMoreThan10.getValue();
                                        } else {
                                            if (number != null && new IntRange(20, 100).contains(number.intValue())) {
                                                icon = (BitmapDescriptor) parkingZoneIconMoreThan20.getValue();
                                            } else {
                                                // Null, negative and above-100 numbers end here and
                                                // share the more-than-20 icon with the 20 to 100
                                                // band.
                                                icon = (BitmapDescriptor) parkingZoneIconMoreThan20.getValue();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if (Intrinsics.areEqual(type, AreaType.BonusParkingZone.INSTANCE)) {
            // Unlike the parking zone icons, these are rendered again on every call and not
            // cached.
            icon = loadIcon(R.drawable.ic_parking_zone);
        } else if (Intrinsics.areEqual(type, AreaType.ForbiddenZone.INSTANCE)) {
            icon = loadIcon(R.drawable.ic_forbiden_zone);
        } else {
            // Any other area type falls back to the forbidden zone drawable.
            icon = loadIcon(R.drawable.ic_forbiden_zone);
        }
        return icon;

    }
}
