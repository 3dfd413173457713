/*
 * Observer that passes each ride update on to the ride view model's handleRideUpdate.
 */
package app.ride.light;

import kotlin.jvm.internal.Intrinsics;
import by.solrivo.domain.models.RideModel;

import app.map.coroutines.RideMapViewModel;

import androidx.lifecycle.Observer;

public final class RideObserver implements Observer {
    public final RideObserverHost host;

    public RideObserver(RideObserverHost host) {
        this.host = host;
    }

    public RideObserver(RideFragment fragment) {
        this(new RideObserverHost(fragment));
    }

    @Override // p0.p.b0
    public final void onChanged(Object t) {
        RideModel ride = (RideModel) t;
        RideFragment rideFragment = this.host.fragment;
        int i = RideFragment.defaultFlag;
        RideMapViewModel rideViewModel = rideFragment.getRideViewModel();
        // A null ride makes this throw, so the source must never emit null.
        Intrinsics.checkNotNullExpressionValue(ride, "ride");
        // The view model is fetched on every update rather than held by this observer.
        rideViewModel.handleRideUpdate(ride);
    }
}
