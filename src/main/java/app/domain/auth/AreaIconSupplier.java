/*
 * Zero-argument function object that AreaMarkerFactory wraps in Kotlin lazy, so each parking zone
 * icon is rendered only when it is first requested. The index picks the drawable, and the owner
 * supplies the loadIcon call that renders it.
 */
package app.domain.auth;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.gotrend.R;

// Loads the parking zone icon that belongs to the given index.
public final class AreaIconSupplier extends Lambda implements Function0 {
    /**
     * The owner must be an AreaMarkerFactory, because invoke casts it without a check.
     */
    public AreaIconSupplier(int i, Object obj) {
        super(0);
        this.index = i;
        this.owner = obj;
    }

    public final int index;
    public final Object owner;

    @Override
    public final Object invoke() {
        // Indices do not follow the icon numbers: 2 gives the more-than-10 drawable and 3 gives
        // icon 2, so the factory constructor's index choices must match this switch.
        switch (this.index) {
            case 0:
                return ((AreaMarkerFactory) this.owner).loadIcon(R.drawable.ic_parking_zone_icon_0);
            case 1:
                return ((AreaMarkerFactory) this.owner).loadIcon(R.drawable.ic_parking_zone_icon_1);
            case 2:
                return ((AreaMarkerFactory) this.owner).loadIcon(R.drawable.ic_parking_zone_icon_more_than_10);
            case 3:
                return ((AreaMarkerFactory) this.owner).loadIcon(R.drawable.ic_parking_zone_icon_2);
            case 4:
                return ((AreaMarkerFactory) this.owner).loadIcon(R.drawable.ic_parking_zone_icon_more_than_20);
            case 5:
                return ((AreaMarkerFactory) this.owner).loadIcon(R.drawable.ic_parking_zone_icon_3);
            case 6:
                return ((AreaMarkerFactory) this.owner).loadIcon(R.drawable.ic_parking_zone_icon_4);
            case 7:
                return ((AreaMarkerFactory) this.owner).loadIcon(R.drawable.ic_parking_zone_icon_5);
            case 8:
                return ((AreaMarkerFactory) this.owner).loadIcon(R.drawable.ic_parking_zone_icon_more_than_5);
            // Any index outside 0 to 8 throws a NullPointerException, since throwing null does
            // that in Java.
            default:
                throw null;
        }
    }
}
