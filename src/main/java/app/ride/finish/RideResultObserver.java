/*
 * Observer that receives the finished ride and hands it back to the calling screen as the activity
 * result. It then opens the trip-rating dialog for that ride. The activity is not finished here,
 * so the screen stays up beneath the dialog.
 */
package app.ride.finish;

import android.content.Intent;

import androidx.core.os.BundleKt;

import app.ride.finish.rate.RateYourTripDialog;

import by.solrivo.domain.models.RideModel;
import by.solrivo.ui.screens.map.finishRide.FinishRideActivity;
import by.solrivo.ui.screens.map.MapActivity;

import kotlin.Pair;

import androidx.lifecycle.Observer;

public final class RideResultObserver<T> implements Observer<T> {
    public final StartRentFragmentHost host;

    public RideResultObserver(StartRentFragmentHost startRentFragmentHost) {
        this.host = startRentFragmentHost;
    }

    public RideResultObserver(FinishRideActivity activity) {
        this(new StartRentFragmentHost(activity));
    }

    @Override // p0.p.b0
    public final void onChanged(Object t) {
        RideModel it = (RideModel) t;
        StartRentFragmentHost startRentFragmentHost = this.host;
        Intent intent = new Intent();
        int i = MapActivity.defaultFlag;
        // The caller reads the ride back under EXTRA_RIDE_MODEL; -1 is Activity.RESULT_OK.
        intent.putExtra("EXTRA_RIDE_MODEL", it);
        startRentFragmentHost.activity.setResult(-1, intent);
        // With the parking photo attached, the ride is rated next.
        RateYourTripDialog dialog = new RateYourTripDialog();
        // The dialog reads the ride from its arguments under the key RIDE.
        dialog.setArguments(BundleKt.bundleOf(new Pair<>("RIDE", it)));
        // The dialog's tag is its canonical class name, which is the name to use when looking it
        // up in the fragment manager.
        dialog.show(startRentFragmentHost.activity.getSupportFragmentManager(), RateYourTripDialog.class.getCanonicalName());
    }
}
