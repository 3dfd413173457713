/*
 * For each ride event, puts the RideModel into a result Intent under "EXTRA_RIDE_MODEL" and sets
 * it as the activity's OK result; the activity is not finished here.
 */
package app.rent.start;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import by.solrivo.domain.models.RideModel;
import by.solrivo.ui.screens.rent.start.StartRentFragment;

public final class RideResultObserver<T> implements Observer<RideModel> {
    public final StartRentFragmentHost host;

    public RideResultObserver(StartRentFragmentHost host) {
        this.host = host;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(RideModel rideModel) {
        RideModel model = rideModel;
        // Null when the fragment is detached, in which case no result is set.
        Activity activity = this.host.fragment.getActivity();
        if (activity != null) {
            Intent intent = new Intent();
            int rideResultCode = StartRentFragment.rideResultCode;
            intent.putExtra("EXTRA_RIDE_MODEL", model);
            // -1 is Activity.RESULT_OK.
            activity.setResult(-1, intent);
        }
    }
}
