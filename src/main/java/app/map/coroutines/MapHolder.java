/*
 * A plain wrapper whose only state is the MapActivity passed to its constructor, kept in this$0.
 */
package app.map.coroutines;

import by.solrivo.ui.screens.map.MapActivity;

/**
 * The map screen as its observers hold it (WarningObserver, RidesListObserver, ...).
 */
public final class MapHolder {
    public final MapActivity this$0;

    public MapHolder(MapActivity activity) {
        this.this$0 = activity;
    }
}
