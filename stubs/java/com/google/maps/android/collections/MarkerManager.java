package com.google.maps.android.collections;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for android-maps-utils' MarkerManager (built on play-services-maps, which the stand-in
 * GoogleMap replaces), with only the members the app calls: named collections of markers on one map,
 * each with its own marker-click listener, to which the manager (the map's marker-click listener)
 * hands each click.
 */
public class MarkerManager implements GoogleMap.OnMarkerClickListener {

    private final GoogleMap map;
    private final Map<String, Collection> namedCollections = new HashMap<>();
    private final Map<Marker, Collection> allMarkers = new HashMap<>();

    public MarkerManager(GoogleMap map) {
        this.map = map;
        // Takes over the map's marker-click listener at once; android-maps-utils sets it, with the
        // map's other marker listeners, in a task posted to the main looper, so there a click is
        // routed to the collections only after that task has run.
        map.setOnMarkerClickListener(this);
    }

    public Collection newCollection(String id) {
        if (namedCollections.get(id) != null) {
            throw new IllegalArgumentException("collection id is not unique: " + id);
        }
        Collection collection = new Collection();
        namedCollections.put(id, collection);
        return collection;
    }

    public Collection getCollection(String id) {
        return namedCollections.get(id);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Collection collection = allMarkers.get(marker);
        return collection != null && collection.markerClickListener != null && collection.markerClickListener.onMarkerClick(marker);
    }

    public class Collection {

        private final Set<Marker> markers = new LinkedHashSet<>();
        private GoogleMap.OnMarkerClickListener markerClickListener;

        public Marker addMarker(MarkerOptions options) {
            Marker marker = map.addMarker(options);
            markers.add(marker);
            allMarkers.put(marker, this);
            return marker;
        }

        public void addAll(java.util.Collection<MarkerOptions> options) {
            for (MarkerOptions option : options) {
                addMarker(option);
            }
        }

        public void showAll() {
            for (Marker marker : markers) {
                marker.setVisible(true);
            }
        }

        public void hideAll() {
            for (Marker marker : markers) {
                marker.setVisible(false);
            }
        }

        public void clear() {
            for (Marker marker : markers) {
                allMarkers.remove(marker);
                marker.remove();
            }
            markers.clear();
        }

        public java.util.Collection<Marker> getMarkers() {
            return Collections.unmodifiableCollection(markers);
        }

        public void setOnMarkerClickListener(GoogleMap.OnMarkerClickListener markerClickListener) {
            this.markerClickListener = markerClickListener;
        }
    }
}
