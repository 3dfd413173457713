package app.ride.light;

import androidx.lifecycle.LiveData;

import app.binding.adapters.SingleLiveEvent;
import app.bluetooth.service.VehicleBaseViewModel;
import app.domain.auth.BluetoothStatusUseCase;
import app.domain.auth.DurationFormatter;
import app.domain.auth.ProfileInteractor;
import app.domain.auth.RideHolder;
import app.domain.auth.RideTrackingUseCase;
import app.domain.auth.TurnOffLightUseCase;
import app.domain.auth.VehicleHolder;
import app.domain.auth.VehicleInfoHolder;

import by.solrivo.domain.models.RideModel;
import by.solrivo.domain.models.VehicleModel;

import p0.p.a0;
import p0.p.b0;
import p0.p.y;

public final class RideViewModel extends VehicleBaseViewModel {
    public final BluetoothStatusUseCase bluetoothStatus;
    public final DurationFormatter dateUnitType;
    public final LiveData<Boolean> lightsOn;
    public final a0<RideModel> mutableRide;
    public final SingleLiveEvent<RideModel> mutableRideRequests;
    public final RideTrackingUseCase turnOnLight;
    public final TurnOffLightUseCase turnOffLight;
    public final RideHolder changeGear;
    public final LiveData<Integer> gear;
    public final LiveData<RideModel> rideRequests;

    public RideViewModel(RideTrackingUseCase turnOnLight, TurnOffLightUseCase turnOffLight,
                         RideHolder changeGear, BluetoothStatusUseCase getBluetoothStatusLiveData,
                         DurationFormatter getDateUnitTypeResource, ProfileInteractor getProfile,
                         VehicleInfoHolder postVehicleOpenedWithBLE,
                         VehicleHolder postVehicleClosedWithBLE) {
        super(getProfile, getBluetoothStatusLiveData, postVehicleOpenedWithBLE, postVehicleClosedWithBLE);
        i0.x.c.i.e(turnOnLight, "turnOnLight");
        i0.x.c.i.e(turnOffLight, "turnOffLight");
        i0.x.c.i.e(changeGear, "changeGear");
        i0.x.c.i.e(getBluetoothStatusLiveData, "getBluetoothStatusLiveData");
        i0.x.c.i.e(getDateUnitTypeResource, "getDateUnitTypeResource");
        i0.x.c.i.e(getProfile, "getProfile");
        i0.x.c.i.e(postVehicleOpenedWithBLE, "postVehicleOpenedWithBLE");
        i0.x.c.i.e(postVehicleClosedWithBLE, "postVehicleClosedWithBLE");
        this.turnOnLight = turnOnLight;
        this.turnOffLight = turnOffLight;
        this.changeGear = changeGear;
        this.bluetoothStatus = getBluetoothStatusLiveData;
        this.dateUnitType = getDateUnitTypeResource;
        SingleLiveEvent<RideModel> singleLiveEvent = new SingleLiveEvent<>();
        this.mutableRideRequests = singleLiveEvent;
        this.rideRequests = singleLiveEvent;
        // This is the single source for lightsOn and gear. Both mediators listen to it, so setting
        // one ride updates both.
        a0<RideModel> mutableLiveData = new a0<>();
        this.mutableRide = mutableLiveData;
        y lightsMediator = new y<>();
        // Observer kind 0 feeds lightsOn and kind 1 feeds gear, so swapping the ids swaps the
        // values.
        lightsMediator.m(mutableLiveData, new RideFieldObserver(0, lightsMediator, mutableLiveData));
        LiveData<Boolean> distinctUntilChanged = p0.h.b.f.s(lightsMediator);
        i0.x.c.i.d(distinctUntilChanged, "Transformations.distinctUntilChanged(this)");
        this.lightsOn = distinctUntilChanged;
        y gearMediator = new y<>();
        gearMediator.m(mutableLiveData, new RideFieldObserver(1, gearMediator, mutableLiveData));
        LiveData<Integer> distinctUntilChanged2 = p0.h.b.f.s(gearMediator);
        i0.x.c.i.d(distinctUntilChanged2, "Transformations.distinctUntilChanged(this)");
        this.gear = distinctUntilChanged2;
    }

    /**
     * Forwards the ride's lights state (0) or gear (1) to the mediator when it is set.
     */
    public static final class RideFieldObserver<T> implements b0<T> {

        public final int kind;
        public final Object mediator;
        public final Object source;

        public RideFieldObserver(int i, Object obj, Object obj2) {
            this.kind = i;
            this.mediator = obj;
            this.source = obj2;
        }

        @Override // p0.p.b0
        public final void d(T t) {
            int i = this.kind;
            // Only kinds 0 and 1 are handled. A null field is skipped and the last known value
            // stays: a ride with gear 2 followed by one with no gear leaves gear at 2.
            if (i != 0) {
                if (i == 1) {
                    /* gear */
                    RideModel ride = (RideModel) t;
                    Integer gear = ride.getGear();
                    if (gear != null) {
                        ((y<Integer>) this.mediator).l(gear);
                        return;
                    }
                    return;
                }
                throw null;
            }
            /* lightsOn */
            RideModel ride2 = (RideModel) t;
            Boolean lightsOn = ride2.getLightsOn();
            if (lightsOn != null) {
                ((y<Boolean>) this.mediator).l(lightsOn);
            }
        }
    }

    @Override
    public void sendLockOpen() {
        // Nothing is emitted unless the ride, its version and the profile id are all set.
        RideModel ride = this.mutableRide.d();
        if (ride != null) {
            Number version = ride.getVersion();
            if (version != null) {
                long versionValue = version.longValue();
                w0.a.a.b("sendLockOpen: version " + versionValue);
                String p = this.profileId;
                if (p != null) {
                    // profileId must be a decimal integer string, or parseInt throws
                    // NumberFormatException. The pair is (profile id, version), so "42" and
                    // version 7 give (42, 7L).
                    this.mutableBleEvent.j(new i0.j<>(Integer.parseInt(p), versionValue));
                }
            }
        }
    }

    @Override
    public void disconnect() {
        VehicleModel vehicle = (VehicleModel) this.vehicle.d();
        if (vehicle != null && !vehicle.getOnline()) {
            Integer status = (Integer) this.bluetoothStatus.observeBluetoothStatus().d();
            if (status != null) {
                status.intValue();
            }
        }
    }

    @Override
    public void openVehicle() {
    }

    @Override
    public void closeVehicle() {
    }

    @Override
    public void connect() {
    }
}
