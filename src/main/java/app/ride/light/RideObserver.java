package app.ride.light;

import by.solrivo.domain.models.RideModel;

import app.map.coroutines.RideMapViewModel;

import p0.p.b0;

public final class RideObserver<T> implements b0 {
    public final ReportFormFragment2 host;

    public RideObserver(ReportFormFragment2 reportFormFragment2) {
        this.host = reportFormFragment2;
    }

    @Override // p0.p.b0
    public final void d(Object t) {
        // Every emitted ride is handed on, including one equal to the last, and no filtering
        // happens here.
        RideModel ride = (RideModel) t;
        RideFragment rideFragment = this.host.fragment;
        int i = RideFragment.defaultFlag;
        RideMapViewModel rideViewModel = rideFragment.getRideViewModel();
        i0.x.c.i.d(ride, "ride");
        rideViewModel.handleRideUpdate(ride);
    }
}
