/*
 * Both observers read the same MapActivity from the public final field activity, which is set once
 * at construction.
 */
package unnamed;

import by.solrivo.ui.screens.map.MapActivity;

/**
 * The map screen as MapActionObserver and UserLocationObserver hold it.
 */
public final class MapActivityHost {
    public final MapActivity activity;

    public MapActivityHost(MapActivity activity) {
        this.activity = activity;
    }
}
