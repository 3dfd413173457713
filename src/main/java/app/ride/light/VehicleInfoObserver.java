package app.ride.light;

import by.solrivo.domain.models.VehicleModel;

import androidx.lifecycle.Observer;

public final class VehicleInfoObserver implements Observer {
    public final ReportFormFragment2 host;

    public VehicleInfoObserver(ReportFormFragment2 reportFormFragment2) {
        this.host = reportFormFragment2;
    }

    public VehicleInfoObserver(RideFragment fragment) {
        this(new ReportFormFragment2(fragment));
    }

    @Override // p0.p.b0
    public final void onChanged(Object t) {
        // The value must be non-null. Number, MAC and key are passed in that order.
        VehicleModel vehicleStuff = (VehicleModel) t;
        this.host.fragment.connectDevice(vehicleStuff.getNumber(), vehicleStuff.getMac(), vehicleStuff.getSKey());
    }
}
