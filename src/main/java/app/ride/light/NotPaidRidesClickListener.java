/*
 * Click handler that takes the ride view model's pending (unpaid) rides and emits them as a
 * one-shot event, so the rides list can be shown.
 */
package app.ride.light;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import android.view.View;

import app.binding.adapters.AppExtensionsKt;
import app.binding.adapters.SingleLiveEvent;
import app.map.coroutines.RideMapViewModel;

import by.solrivo.domain.models.RideModel;

import java.util.List;

public final class NotPaidRidesClickListener implements View.OnClickListener {
    public final RideFragmentHost owner;

    public NotPaidRidesClickListener(RideFragmentHost rideFragmentHost) {
        this.owner = rideFragmentHost;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RideFragment rideFragment = this.owner.fragment;
        int i = RideFragment.defaultFlag;
        RideMapViewModel rideViewModel = rideFragment.getRideViewModel();
        // With no pending value yet (null) nothing is emitted; an empty list is still emitted.
        List<RideModel> list = (List) rideViewModel.pendingRides.getValue();
        if (list != null) {
            SingleLiveEvent<List<RideModel>> singleLiveEvent = rideViewModel.ridesListMutable;
            Intrinsics.checkNotNullExpressionValue(list, "notPaidRidesSafe");
            // toList copies the list, so receivers get a snapshot that later changes to the
            // pending rides do not alter.
            AppExtensionsKt.emit(singleLiveEvent, CollectionsKt.toList(list));
        }
    }
}
