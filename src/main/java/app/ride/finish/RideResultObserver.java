package app.ride.finish;

import android.content.Intent;

import by.solrivo.domain.models.RideModel;
import by.solrivo.ui.screens.map.MapActivity;

import p0.p.b0;

public final class RideResultObserver<T> implements b0 {
    public final StartRentFragmentHost host;

    public RideResultObserver(StartRentFragmentHost startRentFragmentHost) {
        this.host = startRentFragmentHost;
    }

    @Override // p0.p.b0
    public final void d(Object t) {
        RideModel it = (RideModel) t;
        StartRentFragmentHost startRentFragmentHost = this.host;
        // -1 is Activity.RESULT_OK. Only the result is set and the activity stays open, so a later
        // emission replaces the result.
        Intent intent = new Intent();
        int i = MapActivity.defaultFlag;
        intent.putExtra("EXTRA_RIDE_MODEL", it);
        startRentFragmentHost.activity.setResult(-1, intent);
    }
}
