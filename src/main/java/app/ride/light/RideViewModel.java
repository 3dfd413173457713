/*
 * View model for the ride page, built on VehicleBaseViewModel. It holds the current ride in one
 * MutableLiveData and derives two streams from it through mediators and distinctUntilChanged:
 * light state and gear. It also exposes the ride, vehicle and BLE state under the several getter
 * names its callers use. sendLockOpen turns the current ride's version and the profile id into an
 * open-lock event for the fragment.
 */
package app.ride.light;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;

import app.binding.adapters.SingleLiveEvent;
import app.bluetooth.service.VehicleBaseViewModel;
import app.domain.auth.BluetoothStatusUseCase;
import app.domain.auth.DurationFormatter;
import app.domain.auth.ProfileInteractor;
import app.domain.auth.RideHolder;
import app.domain.auth.RideTrackingUseCase;
import app.domain.auth.RideUseCase;
import app.domain.auth.VehicleHolder;
import app.domain.auth.VehicleInfoHolder;

import by.solrivo.domain.models.RideModel;
import by.solrivo.domain.models.VehicleModel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import kotlin.Pair;

import timber.log.Timber;

public final class RideViewModel extends VehicleBaseViewModel {
    /**
     * Also used by disconnect to read the Bluetooth status.
     */
    public final BluetoothStatusUseCase bluetoothStatus;
    public final DurationFormatter dateUnitType;
    public final LiveData<Boolean> lightsOn;
    /**
     * The single ride source; ride and getCurrentRide expose this same object.
     */
    public final MutableLiveData<RideModel> mutableRide;
    /**
     * rideRequests, getRideOutput and getRideUpdate all return this one event.
     */
    public final SingleLiveEvent<RideModel> mutableRideRequests;
    public final RideTrackingUseCase turnOnLight;
    public final RideUseCase turnOffLight;
    public final RideHolder changeGear;
    public final LiveData<Integer> gear;
    public final LiveData<RideModel> rideRequests;

    public RideViewModel(RideTrackingUseCase turnOnLight, RideUseCase turnOffLight,
                         RideHolder changeGear, BluetoothStatusUseCase getBluetoothStatusLiveData,
                         DurationFormatter getDateUnitTypeResource, ProfileInteractor getProfile,
                         VehicleInfoHolder postVehicleOpenedWithBLE,
                         VehicleHolder postVehicleClosedWithBLE) {
        super(getProfile, getBluetoothStatusLiveData, postVehicleOpenedWithBLE, postVehicleClosedWithBLE);
        Intrinsics.checkNotNullParameter(turnOnLight, "turnOnLight");
        Intrinsics.checkNotNullParameter(turnOffLight, "turnOffLight");
        Intrinsics.checkNotNullParameter(changeGear, "changeGear");
        Intrinsics.checkNotNullParameter(getBluetoothStatusLiveData, "getBluetoothStatusLiveData");
        Intrinsics.checkNotNullParameter(getDateUnitTypeResource, "getDateUnitTypeResource");
        Intrinsics.checkNotNullParameter(getProfile, "getProfile");
        Intrinsics.checkNotNullParameter(postVehicleOpenedWithBLE, "postVehicleOpenedWithBLE");
        Intrinsics.checkNotNullParameter(postVehicleClosedWithBLE, "postVehicleClosedWithBLE");
        this.turnOnLight = turnOnLight;
        this.turnOffLight = turnOffLight;
        this.changeGear = changeGear;
        this.bluetoothStatus = getBluetoothStatusLiveData;
        this.dateUnitType = getDateUnitTypeResource;
        // The Bluetooth status use case is both kept here and passed to the base class.
        SingleLiveEvent<RideModel> singleLiveEvent = new SingleLiveEvent<>();
        this.mutableRideRequests = singleLiveEvent;
        this.rideRequests = singleLiveEvent;
        MutableLiveData<RideModel> mutableLiveData = new MutableLiveData<>();
        this.mutableRide = mutableLiveData;
        MediatorLiveData lightsMediator = new MediatorLiveData<>();
        // The mediator forwards only non-null lightsOn values, so a ride missing the field leaves
        // the last value in place.
        lightsMediator.addSource(mutableLiveData, new RideFieldObserver(0, lightsMediator, mutableLiveData));
        // Rides with lights true, true, false reach observers as true, false.
        LiveData<Boolean> distinctUntilChanged = Transformations.distinctUntilChanged(lightsMediator);
        Intrinsics.checkNotNullExpressionValue(distinctUntilChanged, "Transformations.distinctUntilChanged(this)");
        this.lightsOn = distinctUntilChanged;
        MediatorLiveData gearMediator = new MediatorLiveData<>();
        // Same pattern for gear: null gears are skipped and repeats are filtered.
        gearMediator.addSource(mutableLiveData, new RideFieldObserver(1, gearMediator, mutableLiveData));
        LiveData<Integer> distinctUntilChanged2 = Transformations.distinctUntilChanged(gearMediator);
        Intrinsics.checkNotNullExpressionValue(distinctUntilChanged2, "Transformations.distinctUntilChanged(this)");
        this.gear = distinctUntilChanged2;
        // Assigned last; this is the same object as mutableRide.
        this.ride = mutableLiveData;
    }

    /**
     * The ride, vehicle and BLE state under the names the ride page (RideFragment), its observers
     * and its light and gear jobs read.
     */
    public final MutableLiveData<RideModel> ride;

    /**
     * Returns the same object as the ride field.
     */
    public MutableLiveData<RideModel> getCurrentRide() {
        return mutableRide;
    }

    public SingleLiveEvent<RideModel> getRideOutput() {
        return mutableRideRequests;
    }

    public SingleLiveEvent<RideModel> getRideUpdate() {
        return mutableRideRequests;
    }

    /**
     * getBike and getBikeLiveData return the same inherited vehicle LiveData, once typed as
     * mutable.
     */
    public MutableLiveData<VehicleModel> getBike() {
        return vehicle;
    }

    public LiveData<VehicleModel> getBikeLiveData() {
        return vehicle;
    }

    public LiveData<VehicleModel> getVehicleInfo() {
        return vehicleLiveData;
    }

    /**
     * The inherited Bluetooth state, under the name the page reads as loading status.
     */
    public LiveData<Integer> getLoadingStatus() {
        return bluetoothState;
    }

    /**
     * The inherited BLE event that OpenDeviceObserver consumes as a profile-id and version pair.
     */
    public LiveData<Pair<Integer, Long>> getOpenDevice() {
        return bleEvent;
    }

    /**
     * Forwards the ride's lights state (0) or gear (1) to the mediator when it is set.
     */
    public static final class RideFieldObserver<T> implements Observer<T> {

        /**
         * 0 selects the lights field and 1 selects the gear; any other value throws a
         * NullPointerException on the first change.
         */
        public final int kind;
        /**
         * Typed as Object and cast when used, so each kind must be paired with a mediator of the
         * matching element type.
         */
        public final Object mediator;
        public final Object source;

        public RideFieldObserver(int i, Object obj, Object obj2) {
            this.kind = i;
            this.mediator = obj;
            this.source = obj2;
        }

        @Override // p0.p.b0
        public final void onChanged(T t) {
            int i = this.kind;
            if (i != 0) {
                if (i == 1) {
                    /* gear */
                    RideModel ride = (RideModel) t;
                    // LiveData delivers changes on the main thread, which setValue requires.
                    Integer gear = ride.getGear();
                    if (gear != null) {
                        ((MediatorLiveData<Integer>) this.mediator).setValue(gear);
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
                ((MediatorLiveData<Boolean>) this.mediator).setValue(lightsOn);
            }
        }
    }

    @Override
    public void sendLockOpen() {
        // Emits nothing unless there is a current ride, it has a version and profileId is set.
        RideModel ride = this.mutableRide.getValue();
        if (ride != null) {
            Number version = ride.getVersion();
            if (version != null) {
                long versionValue = version.longValue();
                Timber.d("sendLockOpen: version " + versionValue);
                String p = this.profileId;
                if (p != null) {
                    // parseInt throws NumberFormatException if the profile id is not a decimal
                    // int. postValue lets this run off the main thread.
                    this.mutableBleEvent.postValue(new Pair<>(Integer.parseInt(p), versionValue));
                }
            }
        }
    }

    @Override
    public void disconnect() {
        VehicleModel vehicle = (VehicleModel) this.vehicle.getValue();
        if (vehicle != null && !vehicle.getOnline()) {
            Integer status = (Integer) this.bluetoothStatus.observeBluetoothStatus().getValue();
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
