/*
 * Keeps the MapActivity in the public final field this$0, set once.
 */
package unnamed;

import by.solrivo.ui.screens.map.MapActivity;

/**
 * The map screen as TrackingRidesObserver holds it.
 */
public final class TrackingRidesHost {
    public final MapActivity this$0;

    public TrackingRidesHost(MapActivity activity) {
        this.this$0 = activity;
    }
}
