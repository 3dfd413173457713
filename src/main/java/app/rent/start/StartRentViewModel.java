/*
 * Holds the start-rent screen state on top of VehicleBaseViewModel. It pairs each one-shot event
 * as a writable SingleLiveEvent with a read-only LiveData alias of the same object. It also keeps
 * loading and error-visibility flags, the subscription list and the last location. The constructor
 * reads the scanned vehicle once: if there is one, it publishes it and loads its subscriptions;
 * otherwise it signals startRentEvent. The vehicle's rent error is mapped to a localized message.
 * The Bluetooth hooks from the base class toggle the flags and emit events, and disconnect chooses
 * between them based on how the vehicle was scanned, whether it is online and the Bluetooth
 * adapter state.
 */
package app.rent.start;

import android.location.Location;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.adapters.AppExtensionsKt;
import app.binding.adapters.SingleLiveEvent;
import app.bluetooth.service.VehicleBaseViewModel;
import app.domain.auth.BluetoothStatusUseCase;
import app.domain.auth.ContextServiceUseCase;
import app.domain.auth.DurationFormatter;
import app.domain.auth.PlaceholderHolder;
import app.domain.auth.ProfileInteractor;
import app.domain.auth.SubscriptionInteractor;
import app.domain.auth.SubscriptionTitleFormatter;
import app.domain.auth.TimeStringResourceProvider;
import app.domain.auth.VehicleDetailsHolder;
import app.domain.auth.VehicleHolder;
import app.domain.auth.VehicleInfoHolder;
import app.domain.auth.VehicleStatusProvider;
import app.scan.ScanResult;
import app.scan.ScannedVehicle;

import by.solrivo.domain.models.ApiErrorModel;
import by.solrivo.domain.models.RideModel;
import by.solrivo.domain.models.VehicleModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import org.gotrend.R;

public final class StartRentViewModel extends VehicleBaseViewModel {

    public final DurationFormatter dateUnitTypeResource;

    public final SubscriptionInteractor vehicleSubscriptionsUseCase;


    public final ContextServiceUseCase rentErrorResource;
    public final VehicleDetailsHolder rentVehicleUseCase;
    public final VehicleStatusProvider scannedVehicleUseCase;
    public final BluetoothStatusUseCase bluetoothStatusLiveData;
    public final SubscriptionTitleFormatter subscriptionTitleResource;
    /**
     * Each *Source field is the writable event, and the field after it holds the same instance
     * typed as LiveData, so observers get a view they cannot post to.
     */
    public final SingleLiveEvent startRentEventSource;
    public final LiveData startRentEvent;
    public final SingleLiveEvent openRequestSource;
    public final LiveData openRequest;
    public final SingleLiveEvent closeRequestSource;
    public final LiveData closeRequest;
    public final SingleLiveEvent showErrorSource;
    public final LiveData showError;
    public final SingleLiveEvent<RideModel> rideSource;
    public final LiveData<RideModel> rideResult;
    public final SingleLiveEvent finishSource;
    public final LiveData finishEvent;
    public final SingleLiveEvent<Unit> confirmSource;
    public final LiveData<Unit> confirmEvent;
    /**
     * Derived from vehicle through the error mapping below; it only emits when the message
     * actually changes.
     */
    public final LiveData<String> rentErrorMessage;
    /**
     * Starts true; refresh sets it back to true, while openVehicle and some disconnect paths clear
     * it.
     */
    public final MutableLiveData<Boolean> loading;
    /**
     * Starts true; closeVehicle sets it and connect clears it.
     */
    public final MutableLiveData<Boolean> errorVisibility;
    /**
     * Built as a SingleLiveEvent. The confirm callback and SubscriptionSelectAction both read its
     * current value, and the selection action replaces it wholesale.
     */
    public final MutableLiveData<List<SubscriptionModelItem>> subscriptionsSource;
    public final LiveData<List<SubscriptionModelItem>> subscriptions;
    /**
     * Read by the confirm callback when starting the rent; it holds no value until something sets
     * it.
     */
    public final MutableLiveData<Location> locationSource;

    public StartRentViewModel(VehicleDetailsHolder rentVehicle, SubscriptionInteractor getVehicleSubscriptions,
                              PlaceholderHolder getVehicleTypeImages, TimeStringResourceProvider getTimeStringResourceFromSeconds,
                              DurationFormatter getDateUnitTypeResource, VehicleStatusProvider getScannedVehicle,
                              BluetoothStatusUseCase getBluetoothStatusLiveData, ProfileInteractor getProfile,
                              SubscriptionTitleFormatter getSubscriptionTitleResource, ContextServiceUseCase getRentErrorResource,
                              VehicleInfoHolder postVehicleOpenedWithBLE, VehicleHolder postVehicleClosedWithBLE){
        // Java requires the super call first, so the base class receives these four dependencies
        // before the null checks below run.
        super(getProfile, getBluetoothStatusLiveData, postVehicleOpenedWithBLE, postVehicleClosedWithBLE);

        // Each check throws, naming the parameter, as soon as a null argument is found.
        Intrinsics.checkNotNullParameter(rentVehicle, "rentVehicle");
        Intrinsics.checkNotNullParameter(getVehicleSubscriptions, "getVehicleSubscriptions");
        Intrinsics.checkNotNullParameter(getVehicleTypeImages, "getVehicleTypeImages");
        Intrinsics.checkNotNullParameter(getTimeStringResourceFromSeconds, "getTimeStringResourceFromSeconds");
        Intrinsics.checkNotNullParameter(getDateUnitTypeResource, "getDateUnitTypeResource");
        Intrinsics.checkNotNullParameter(getScannedVehicle, "getScannedVehicle");
        Intrinsics.checkNotNullParameter(getBluetoothStatusLiveData, "getBluetoothStatusLiveData");
        Intrinsics.checkNotNullParameter(getProfile, "getProfile");
        Intrinsics.checkNotNullParameter(getSubscriptionTitleResource, "getSubscriptionTitleResource");
        Intrinsics.checkNotNullParameter(getRentErrorResource, "getRentErrorResource");
        Intrinsics.checkNotNullParameter(postVehicleOpenedWithBLE, "postVehicleOpenedWithBLE");
        Intrinsics.checkNotNullParameter(postVehicleClosedWithBLE, "postVehicleClosedWithBLE");

        this.rentVehicleUseCase = rentVehicle;
        this.vehicleSubscriptionsUseCase = getVehicleSubscriptions;
        this.dateUnitTypeResource = getDateUnitTypeResource;
        this.scannedVehicleUseCase = getScannedVehicle;
        this.bluetoothStatusLiveData = getBluetoothStatusLiveData;
        this.subscriptionTitleResource = getSubscriptionTitleResource;
        this.rentErrorResource = getRentErrorResource;
        this.startRentEventSource = new SingleLiveEvent<>();
        this.startRentEvent = this.startRentEventSource;
        this.openRequestSource = new SingleLiveEvent<>();
        this.openRequest = this.openRequestSource;
        this.closeRequestSource = new SingleLiveEvent<>();
        this.closeRequest = this.closeRequestSource;
        this.showErrorSource = new SingleLiveEvent<>();
        this.showError = this.showErrorSource;
        this.rideSource = new SingleLiveEvent<>();
        this.rideResult = this.rideSource;
        this.finishSource = new SingleLiveEvent<>();
        this.finishEvent = this.finishSource;
        this.confirmSource = new SingleLiveEvent<>();
        this.confirmEvent = this.confirmSource;
        // Maps the vehicle's rent error reason code to a localized message, falling back to the server message
        LiveData rentErrorData = Transformations.map(this.vehicle, new Function1<VehicleModel, String>() {
            @Override
            public String invoke(VehicleModel model) {
                ContextServiceUseCase errorResource = StartRentViewModel.this.rentErrorResource;
                ApiErrorModel rentError = model.getRentError();
                String message = null;
                String reasonCode;
                if (rentError != null) {
                    reasonCode = rentError.getReasonCode();
                } else {
                    reasonCode = null;
                }
                if (reasonCode != null) {
                    switch (reasonCode) {
                        case "BIKE_NOT_FOUND":
                            return errorResource.context.getResources().getString(R.string.error_message_bike_not_found);
                        case "BIKE_RESERVED_BY_OTHER_USER":
                            return errorResource.context.getResources()
                                    .getString(R.string.error_message_bike_reserved_by_other_user);
                        case "BIKE_IN_PAUSE":
                            return errorResource.context.getResources().getString(R.string.error_message_bike_in_pause);
                        case "LOW_BATTERY":
                            return errorResource.context.getResources().getString(R.string.error_message_low_battery);
                        case "SUBSCRIPTION_NOT_FOUND":
                            return errorResource.context.getResources()
                                    .getString(R.string.error_message_subscription_not_found);
                        case "ACCOUNT_IS_BLOCKED":
                            return errorResource.context.getResources().getString(R.string.error_message_account_is_blocked);
                        case "AMOUNT_TOO_SMALL":
                            return errorResource.context.getResources().getString(R.string.error_message_amount_too_small);
                        case "MAX_RIDES_COUNT":
                            return errorResource.context.getResources().getString(R.string.error_message_max_ride_count);
                        case "NOT_ENOUGH_MONEY_ON_BALANCE":
                            return errorResource.context.getResources()
                                    .getString(R.string.error_message_not_enought_money_on_balance);
                        case "NOT_ACCEPTABLE_SUBSCRIPTION":
                            return errorResource.context.getResources()
                                    .getString(R.string.error_message_subscription_not_acceptable);
                        case "NOT_ONE_TIME_SUBSCRIPTION":
                            return errorResource.context.getResources()
                                    .getString(R.string.error_message_subscription_not_one_time);
                        case "BIKE_IN_SERVICE_MODE":
                            return errorResource.context.getResources().getString(R.string.error_message_bike_in_service_mode);
                        case "USER_SUBSCRIPTION_NOT_FOUND":
                            return errorResource.context.getResources()
                                    .getString(R.string.error_message_user_subscription_not_found);
                        case "BIKE_ALREADY_IN_USE":
                            return errorResource.context.getResources().getString(R.string.error_message_bike_already_in_use);
                        case "NOT_PAID_RIDE_EXIST":
                            return errorResource.context.getResources().getString(R.string.error_message_not_paid_ride_exist);
                        case "USER_SUBSCRIPTION_EXPIRED":
                            return errorResource.context.getResources()
                                    .getString(R.string.error_message_user_subscription_expired);
                        case "NOT_PAID_PENALTIES_EXIST":
                            return errorResource.context.getResources()
                                    .getString(R.string.error_message_not_paid_penalties_exist);
                        case "PROFILE_NOT_FILLED":
                            return errorResource.context.getResources().getString(R.string.error_message_profile_not_filled);
                        case "NO_BIND_CARD":
                            return errorResource.context.getResources().getString(R.string.error_message_no_bind_card);
                        default:
                            // Unrecognized codes fall through to the message sent with the error.
                            break;
                    }
                    message = rentError.getMessage();
                }
                return message;
            }
        });
        // Throws if the map call returned null.
        Intrinsics.checkNotNullExpressionValue(rentErrorData, "Transformations.map(sele…ce.invoke(it.rentError) }");
        // Suppresses repeats: a vehicle update that carries the same error message twice does not
        // notify observers again.
        LiveData<String> s = Transformations.distinctUntilChanged(rentErrorData);
        Intrinsics.checkNotNullExpressionValue(s, "Transformations.distinctUntilChanged(this)");
        this.rentErrorMessage = s;
        this.loading = new MutableLiveData<>(Boolean.TRUE);
        this.errorVisibility = new MutableLiveData<>(Boolean.TRUE);
        // Exposed below under a LiveData type, like the event pairs above.
        this.subscriptionsSource = new SingleLiveEvent<>();
        this.subscriptions = this.subscriptionsSource;
        this.locationSource = new MutableLiveData<>();
        // The scanned vehicle is read once here; later changes to the scan status are not followed
        // by this constructor.
        ScannedVehicle value = (ScannedVehicle) getScannedVehicle.getVehicleStatus().getValue();
        if (value != null) {
            // The vehicle is published before the subscription load starts, so rentErrorMessage
            // and vehicle observers already have it while subscriptions load.
            this.vehicle.setValue(value.vehicleModel);
            VehicleModel vehicleModel = value.vehicleModel;
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> SubscriptionsLoadCoroutineKt.loadSubscriptions(this, this, vehicleModel, continuation));
            // Returning here keeps startRentEvent from firing when a scanned vehicle exists.
            return;
        }
        // Reached only when no scanned vehicle is available; emits the event with no payload.
        AppExtensionsKt.emitNull(this.startRentEventSource);
    }
    /**
     * Shows loading again and fires the base class's BLE error event with no payload.
     */
    @Override // app.bluetooth.service.VehicleBaseViewModel
    public void refresh() {
        this.loading.setValue(true);
        AppExtensionsKt.emitNull(this.mutableBleError);
    }

    /**
     * Clears loading and fires the base class's BLE closed event.
     */
    @Override // app.bluetooth.service.VehicleBaseViewModel
    public void openVehicle() {
        this.loading.setValue(false);
        AppExtensionsKt.emitNull(this.mutableBleClosed);
    }

    /**
     * Makes the error visible and fires showError; disconnect also routes here.
     */
    @Override // app.bluetooth.service.VehicleBaseViewModel
    public void closeVehicle() {
        this.errorVisibility.setValue(true);
        AppExtensionsKt.emitNull(this.showErrorSource);
    }

    /**
     * Hides the error and fires closeRequest.
     */
    @Override // app.bluetooth.service.VehicleBaseViewModel
    public void connect() {
        this.errorVisibility.setValue(false);
        AppExtensionsKt.emitNull(this.closeRequestSource);
    }
    /**
     * Example: a vehicle found by a real scan that is online goes straight to closeVehicle.
     * Otherwise both flags are cleared, and closeVehicle runs only if the Bluetooth status is 12.
     * With no scanned vehicle, nothing happens.
     */
    @Override // app.bluetooth.service.VehicleBaseViewModel
    public void disconnect() {
        ScannedVehicle value = (ScannedVehicle) this.scannedVehicleUseCase.getVehicleStatus().getValue();
        if (value != null) {
            // The scan counts as real only if it came from a source other than ScanResult.Empty;
            // the vehicle must also report online.
            if (!Intrinsics.areEqual(value.scannedBy, ScanResult.Empty.INSTANCE) && value.vehicleModel.getOnline()) {
                closeVehicle();
            } else {
                // Null if no Bluetooth status has been observed yet, which skips closeVehicle.
                Integer value2 = (Integer) this.bluetoothStatusLiveData.observeBluetoothStatus().getValue();
                this.errorVisibility.setValue(false);
                this.loading.setValue(false);
                // 12 is the Bluetooth adapter's "on" state
                if (value2 != null && value2.intValue() == 12) {
                    closeVehicle();
                }
            }
        }
    }
}
