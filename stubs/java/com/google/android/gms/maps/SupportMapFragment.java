package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for play-services-maps' SupportMapFragment (the real map needs Google Play services and
 * draws tiles), with only the members the app calls: an empty view, and one stand-in GoogleMap that
 * getMapAsync hands to its callback on the main thread, as the real one does once the map is ready.
 * A test reads what the app put on the map through the GoogleMap's getters.
 */
public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        // Callable from any thread here, whereas the real method must be called on the main
        // thread.
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
