/*
 * Stores one MapActivity in this$0, set by the constructor and fixed afterwards; it holds nothing
 * else.
 */
package app.map.coroutines;

import by.solrivo.ui.screens.map.MapActivity;

/**
 * The map screen as the vehicle type chips' click handler (VehicleTypeSelectLambda) holds it.
 */
public final class ActivityHolder {
    public final MapActivity this$0;

    public ActivityHolder(MapActivity activity) {
        this.this$0 = activity;
    }
}
