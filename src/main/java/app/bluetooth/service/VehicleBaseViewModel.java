/*
 * Holds the state shared by vehicle screens that work over Bluetooth. The constructor stores four
 * collaborators, reads the Bluetooth status stream and the current profile id once, and builds the
 * event streams that subclasses post to and screens observe. Each event stream is a
 * SingleLiveEvent kept in a mutable field and also exposed through a read-only LiveData field that
 * points at the same object. Connecting, disconnecting, opening and closing are left to
 * subclasses.
 */
package app.bluetooth.service;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.adapters.SingleLiveEvent;
import app.domain.auth.BluetoothStatusUseCase;
import app.domain.auth.ProfileInteractor;
import app.domain.auth.VehicleHolder;
import app.domain.auth.VehicleInfoHolder;
import app.common.base.BaseViewModel;

import by.solrivo.domain.models.Profile;
import by.solrivo.domain.models.VehicleModel;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Transformations;

public abstract class VehicleBaseViewModel extends BaseViewModel  {
  public final ProfileInteractor getProfileUseCase;
  public final BluetoothStatusUseCase bluetoothStatusUseCase;
  public final VehicleInfoHolder postVehicleOpenedUseCase;
  public final VehicleHolder postVehicleClosedUseCase;
  /**
   * Raw vehicle value; observers should use vehicleLiveData, which skips repeated equal values.
   */
  public final MutableLiveData<VehicleModel> vehicle = new MutableLiveData<>();
  public final MutableLiveData<Integer> bluetoothState;
  public final String profileId;

  public final SingleLiveEvent<VehicleModel> mutableVehicleSource;

  public final LiveData<VehicleModel> vehicleSource;

  public final MutableLiveData<VehicleModel> distinctVehicle;

  public final LiveData<VehicleModel> vehicleLiveData;

  public final SingleLiveEvent<VehicleModel> mutableBleOpened;

  public final LiveData<VehicleModel> bleOpened;

  public final SingleLiveEvent mutableBleClosed;

  public final LiveData bleClosed;

  public final SingleLiveEvent mutableBleError;

  public final LiveData bleError;

  /**
   * Each event carries an Integer with a Long, passed through unchanged.
   */
  public final SingleLiveEvent<Pair<Integer, Long>> mutableBleEvent;

  public final LiveData<Pair<Integer, Long>> bleEvent;

  public final SingleLiveEvent<VehicleModel> mutableVehicleUpdate;

  public VehicleBaseViewModel(
      ProfileInteractor getProfile,
      BluetoothStatusUseCase getBluetoothStatusLiveData,
      VehicleInfoHolder postVehicleOpenedWithBLE,
      VehicleHolder postVehicleClosedWithBLE
  ) {

    // Each check throws on a null argument before any field is assigned.
    Intrinsics.checkNotNullParameter(getProfile, "getProfile");
    Intrinsics.checkNotNullParameter(getBluetoothStatusLiveData, "getBluetoothStatusLiveData");
    Intrinsics.checkNotNullParameter(postVehicleOpenedWithBLE, "postVehicleOpenedWithBLE");
    Intrinsics.checkNotNullParameter(postVehicleClosedWithBLE, "postVehicleClosedWithBLE");
    this.getProfileUseCase = getProfile;
    this.bluetoothStatusUseCase = getBluetoothStatusLiveData;
    this.postVehicleOpenedUseCase = postVehicleOpenedWithBLE;
    this.postVehicleClosedUseCase = postVehicleClosedWithBLE;

    // The status stream is fetched once here and shared as is with subclasses.
    this.bluetoothState = getBluetoothStatusLiveData.observeBluetoothStatus();

    // The profile is read once and synchronously. If the profile stream holds no value yet,
    // profileId stays null for the life of this object because the field is final.
    Profile profile = getProfile.getProfile().getValue();
    this.profileId = profile != null ? profile.getId() : null;

    mutableVehicleSource = new SingleLiveEvent<>();
    vehicleSource = mutableVehicleSource;
    // distinctUntilChanged returns a MediatorLiveData, which is a MutableLiveData, so the cast
    // holds. Setting vehicle twice to an equal model notifies observers only once.
    distinctVehicle = (MutableLiveData<VehicleModel>) Transformations.distinctUntilChanged(vehicle);
    vehicleLiveData = distinctVehicle;
    mutableBleOpened = new SingleLiveEvent<>();
    bleOpened = mutableBleOpened;
    mutableBleClosed = new SingleLiveEvent<>();
    bleClosed = mutableBleClosed;
    mutableBleError = new SingleLiveEvent<>();
    bleError = mutableBleError;

    mutableBleEvent = new SingleLiveEvent<>();
    bleEvent = mutableBleEvent;

    mutableVehicleUpdate = new SingleLiveEvent<>();
  }

  abstract public void connect();

  abstract public void disconnect();

  /**
   * Runs once the lock is connected; the ride screen names it sendLockOpen.
   */
  public void refresh() {
    // Delegates straight to sendLockOpen, which does nothing here, so refresh has no effect unless
    // a subclass overrides one of them.
    sendLockOpen();
  }

  public void sendLockOpen() {
  }

  abstract public void openVehicle();

  abstract public void closeVehicle();
}
