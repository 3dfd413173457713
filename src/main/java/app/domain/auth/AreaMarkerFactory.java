package app.domain.auth;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import b.h.a.b.j.h.a;
import by.solrivo.domain.models.AreaModel;
import by.solrivo.domain.models.AreaType;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import org.gotrend.R;

/**
 * Builds map marker icons for areas. The nine parking zone icons are cached per factory. Other
 * area types are rendered anew on every call.
 */
public final class AreaMarkerFactory {
    public final Context context;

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
        // Supplier indexes follow the switch in AreaIconSupplier, not field order: index 3 loads
        // icon 2, index 2 the more-than-10 icon and index 4 the more-than-20 icon.
        parkingZoneIcon0 = b.h.d.s.a.g.s2(new AreaIconSupplier(0, this));
        parkingZoneIcon1 = b.h.d.s.a.g.s2(new AreaIconSupplier(1, this));
        parkingZoneIcon2 = b.h.d.s.a.g.s2(new AreaIconSupplier(3, this));
        parkingZoneIcon3 = b.h.d.s.a.g.s2(new AreaIconSupplier(5, this));
        parkingZoneIcon4 = b.h.d.s.a.g.s2(new AreaIconSupplier(6, this));
        parkingZoneIcon5 = b.h.d.s.a.g.s2(new AreaIconSupplier(7, this));
        parkingZoneIconMoreThan5 = b.h.d.s.a.g.s2(new AreaIconSupplier(8, this));
        parkingZoneIconMoreThan10 = b.h.d.s.a.g.s2(new AreaIconSupplier(2, this));
        parkingZoneIconMoreThan20 = b.h.d.s.a.g.s2(new AreaIconSupplier(4, this));
    }

    // Renders the drawable into a bitmap of its intrinsic size.
    public final a loadIcon(int resId) {
        // Returns null when the context supplies no drawable, so getAreaIcon can return null too.
        Drawable drawable = context.getDrawable(resId);
        if (drawable != null) {
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            // Without bounds the drawable has an empty rectangle and draws nothing into the
            // bitmap.
            drawable.setBounds(0, 0, width, height);
            // Intrinsic width and height must be positive, since createBitmap rejects a zero or
            // negative size.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.draw(canvas);
            return b.h.a.b.c.a.z(bitmap);
        }
        return null;
    }

    public a getAreaIcon(AreaModel areaModel, Integer number) {
        AreaType type = areaModel.getType();
        a icon;
        // For parking zones, 0 to 5 each map to their own icon; 6–9, 10–19 and 20–100 map to the
        // range icons.
        if (Intrinsics.areEqual(type, AreaType.ParkingZone.INSTANCE)) {
            if (number != null && number == 0) {
                icon = (a) parkingZoneIcon0.getValue();
            } else {
                if (number != null && number == 1) {
                    icon = (a) parkingZoneIcon1.getValue();
                } else {
                    if (number != null && number == 2) {
                        icon = (a) parkingZoneIcon2.getValue();
                    } else {
                        if (number != null && number == 3) {
                            icon = (a) parkingZoneIcon3.getValue();
                        } else {
                            if (number != null && number == 4) {
                                icon = (a) parkingZoneIcon4.getValue();
                            } else {
                                if (number != null && number == 5) {
                                    icon = (a) parkingZoneIcon5.getValue();
                                } else {
                                    if (number != null && new IntRange(6, 9).contains(number.intValue())) {
                                        icon = (a) parkingZoneIconMoreThan5.getValue();
                                    } else {
                                        if (number != null && new IntRange(10, 19).contains(number.intValue())) {
                                            icon = (a) parkingZoneIconMoreThan10.getValue();
                                        } else {
                                            if (number != null && new IntRange(20, 100).contains(number.intValue())) {
                                                icon = (a) parkingZoneIconMoreThan20.getValue();
                                            } else {
                                                // Null, negative and above-100 counts also get the
                                                // more-than-20 icon.
                                                icon = (a) parkingZoneIconMoreThan20.getValue();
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
            icon = loadIcon(R.drawable.ic_parking_zone);
        } else if (Intrinsics.areEqual(type, AreaType.ForbiddenZone.INSTANCE)) {
            icon = loadIcon(R.drawable.ic_forbiden_zone);
        } else {
            // Any other type, including null, shows the forbidden zone icon, and the count is
            // ignored.
            icon = loadIcon(R.drawable.ic_forbiden_zone);
        }
        return icon;

    }
}
