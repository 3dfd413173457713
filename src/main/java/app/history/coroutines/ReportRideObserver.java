/*
 * Opens the report screen for an emitted ride. The ride's id and its bike's number go in as
 * extras, and the activity is started from the history details fragment.
 */
package app.history.coroutines;

import android.content.Context;
import android.content.Intent;

import by.solrivo.domain.models.RideModel;
import by.solrivo.ui.screens.report.ReportActivity;

import androidx.lifecycle.Observer;

import by.solrivo.ui.screens.menu.history.details.HistoryDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ReportRideObserver<T> implements Observer<RideModel> {
    public ReportRideObserver(HistoryDetailsFragment fragment) {
        this.owner = fragment;
    }

    public final HistoryDetailsFragment owner;

    @Override
    public final void onChanged(RideModel rideModel) {
        Context context = this.owner.getContext();
        long rideId = rideModel.getId();
        String vehicleNumber = rideModel.getBike().getNumber();
        // A ride whose bike has a null number fails here, before any screen opens.
        Intrinsics.checkNotNullParameter(vehicleNumber, "vehicleNumber");
        Intent intent = new Intent(context, ReportActivity.class);
        // The id goes in as a long extra and the vehicle number as a string extra.
        intent.putExtra("EXTRA_REPORT_RIDE_ID", rideId);
        intent.putExtra("EXTRA_REPORT_VEHICLE_NUMBER", vehicleNumber);
        this.owner.startActivity(intent);
    }
}
