/*
 * Zero-argument function object that VehicleMarkerFactory wraps in Kotlin lazy, so each vehicle
 * marker icon is built on first use and then reused. The index selects both the drawable and the
 * rendering path: indices 0 to 3 call loadIcon, which keeps the drawable's intrinsic size, and
 * indices 4 to 23 call loadScaledIcon. The owner is the factory whose context supplies the
 * resources.
 */
package app.domain.auth;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.gotrend.R;

// Loads the vehicle icon that belongs to the given index.
public final class VehicleIconSupplier extends Lambda implements Function0 {
    /**
     * The owner must be a VehicleMarkerFactory; invoke casts it, and any other type fails with a
     * ClassCastException when the icon is first requested.
     */
    public VehicleIconSupplier(int i, Object obj) {
        super(0);
        this.index = i;
        this.owner = obj;
    }

    public final int index;
    public final Object owner;

    @Override
    public final Object invoke() {
        // Within each group the charge icons run 100, 25, 50, 75 rather than ascending: index 5 is
        // the electric bicycle 100 drawable with 6 to 8 for 25 to 75, and for kick scooters 13 is
        // 100 with 14 to 16 for 25 to 75, so the factory constructor must use this same numbering.
        switch(this.index) {
            case 0:
                return VehicleMarkerFactory.loadIcon((VehicleMarkerFactory) this.owner, R.drawable.bicycle);
            case 1:
                return VehicleMarkerFactory.loadIcon((VehicleMarkerFactory) this.owner, R.drawable.bicycle_reserved);
            case 2:
                return VehicleMarkerFactory.loadIcon((VehicleMarkerFactory) this.owner, R.drawable.bicycle_reserved_selected);
            case 3:
                return VehicleMarkerFactory.loadIcon((VehicleMarkerFactory) this.owner, R.drawable.bicycle_selected);
            case 4:
                // Mask 6 sets bits 2 and 4, so the passed 0 width and 0 height are both replaced
                // and each scaled icon comes out at 52 by 52 before convertDpToPx.
                return VehicleMarkerFactory.loadScaledIcon((VehicleMarkerFactory) this.owner, R.drawable.e_bicycle, 0, 0, 6);
            case 5:
                return VehicleMarkerFactory.loadScaledIcon((VehicleMarkerFactory) this.owner, R.drawable.e_bicycle_100, 0, 0, 6);
            case 6:
                return VehicleMarkerFactory.loadScaledIcon((VehicleMarkerFactory) this.owner, R.drawable.e_bicycle_25, 0, 0, 6);
            case 7:
                return VehicleMarkerFactory.loadScaledIcon((VehicleMarkerFactory) this.owner, R.drawable.e_bicycle_50, 0, 0, 6);
            case 8:
                return VehicleMarkerFactory.loadScaledIcon((VehicleMarkerFactory) this.owner, R.drawable.e_bicycle_75, 0, 0, 6);
            case 9:
                return VehicleMarkerFactory.loadScaledIcon((VehicleMarkerFactory) this.owner, R.drawable.e_bicycle_reserved, 0, 0, 6);
            case 10:
                return VehicleMarkerFactory.loadScaledIcon((VehicleMarkerFactory) this.owner, R.drawable.e_bicycle_reserved_selected, 0, 0, 6);
            case 11:
                return VehicleMarkerFactory.loadScaledIcon((VehicleMarkerFactory) this.owner, R.drawable.e_bicycle_selected, 0, 0, 6);
            case 12:
                return VehicleMarkerFactory.loadScaledIcon((VehicleMarkerFactory) this.owner, R.drawable.kick_scooter, 0, 0, 6);
            case 13:
                return VehicleMarkerFactory.loadScaledIcon((VehicleMarkerFactory) this.owner, R.drawable.kick_scooter_100, 0, 0, 6);
            case 14:
                return VehicleMarkerFactory.loadScaledIcon((VehicleMarkerFactory) this.owner, R.drawable.kick_scooter_25, 0, 0, 6);
            case 15:
                return VehicleMarkerFactory.loadScaledIcon((VehicleMarkerFactory) this.owner, R.drawable.kick_scooter_50, 0, 0, 6);
            case 16:
                return VehicleMarkerFactory.loadScaledIcon((VehicleMarkerFactory) this.owner, R.drawable.kick_scooter_75, 0, 0, 6);
            case 17:
                return VehicleMarkerFactory.loadScaledIcon((VehicleMarkerFactory) this.owner, R.drawable.kick_scooter_reserved, 0, 0, 6);
            case 18:
                return VehicleMarkerFactory.loadScaledIcon((VehicleMarkerFactory) this.owner, R.drawable.kick_scooter_reserved_selected, 0, 0, 6);
            case 19:
                return VehicleMarkerFactory.loadScaledIcon((VehicleMarkerFactory) this.owner, R.drawable.kick_scooter_selected, 0, 0, 6);
            // Indices 20 to 23 are the XL charge variants only; there is no XL plain, selected or
            // reserved drawable, so the factory shows regular kick scooter icons for those states.
            case 20:
                return VehicleMarkerFactory.loadScaledIcon((VehicleMarkerFactory) this.owner, R.drawable.kick_scooter_xl_100, 0, 0, 6);
            case 21:
                return VehicleMarkerFactory.loadScaledIcon((VehicleMarkerFactory) this.owner, R.drawable.kick_scooter_xl_25, 0, 0, 6);
            case 22:
                return VehicleMarkerFactory.loadScaledIcon((VehicleMarkerFactory) this.owner, R.drawable.kick_scooter_xl_50, 0, 0, 6);
            case 23:
                return VehicleMarkerFactory.loadScaledIcon((VehicleMarkerFactory) this.owner, R.drawable.kick_scooter_xl_75, 0, 0, 6);
            // Any index other than 0 to 23 throws a NullPointerException, because throwing null
            // does that in Java.
            default:
                throw null;
        }
    }
}
