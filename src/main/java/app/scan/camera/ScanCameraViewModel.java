/*
 * View-model state for the camera scan screen. It keeps the vehicle lookup and scanned-vehicle use
 * cases, a set of single-shot events for torch, errors, found vehicles, closing and navigation,
 * the persistent torch state and the last barcode text. Each event is stored as a SingleLiveEvent
 * and also exposed under a LiveData-typed field that points to the same object.
 */
package app.scan.camera;

import androidx.lifecycle.LiveData;

import app.binding.adapters.SingleLiveEvent;
import app.common.base.BaseViewModel;
import app.domain.auth.VehicleLookup;
import app.domain.auth.VehicleScanUseCase;

import androidx.lifecycle.MutableLiveData;

public final class ScanCameraViewModel extends BaseViewModel {
    public final VehicleLookup getVehicleUseCase;
    public final VehicleScanUseCase setScannedVehicleUseCase;
    /**
     * One-shot events go out once per emission, unlike torchEnabled, which keeps its latest value
     * for new observers.
     */
    public final SingleLiveEvent torchEvents;
    public final LiveData torchEventsLive;
    public final SingleLiveEvent errorEvents;
    public final LiveData errorEventsLive;
    public final SingleLiveEvent vehicleEvents;
    public final LiveData vehicleEventsLive;
    public final SingleLiveEvent closeEvents;
    public final LiveData closeEventsLive;
    public final SingleLiveEvent navigationEvents;
    public final LiveData navigationEventsLive;
    public final SingleLiveEvent<Boolean> torchEnabledEvents;
    public final LiveData<Boolean> torchEnabledEventsLive;
    /**
     * Starts as FALSE, so observers see the torch as off before any toggle.
     */
    public final MutableLiveData<Boolean> torchEnabled;
    /**
     * Starts empty rather than null, so code reading it can use string methods before the first
     * scan.
     */
    public String barcodeText;

    public ScanCameraViewModel(VehicleLookup getVehicle, VehicleScanUseCase setScannedVehicle) {
        super();
        getVehicleUseCase = getVehicle;
        setScannedVehicleUseCase = setScannedVehicle;
        torchEvents = new SingleLiveEvent<>();
        torchEventsLive = torchEvents;
        errorEvents = new SingleLiveEvent<>();
        errorEventsLive = errorEvents;
        vehicleEvents = new SingleLiveEvent<>();
        vehicleEventsLive = vehicleEvents;
        closeEvents = new SingleLiveEvent<>();
        closeEventsLive = closeEvents;
        navigationEvents = new SingleLiveEvent<>();
        navigationEventsLive = navigationEvents;
        torchEnabledEvents = new SingleLiveEvent<>();
        torchEnabledEventsLive = torchEnabledEvents;
        torchEnabled = new MutableLiveData<>(Boolean.FALSE);
        barcodeText = "";
    }

    // The events and torch state under the getter names the scanner binding reads.
    public SingleLiveEvent getTorchEvents() {
        return torchEvents;
    }

    public SingleLiveEvent getErrorEvents() {
        return errorEvents;
    }

    public SingleLiveEvent getVehicleEvents() {
        return vehicleEvents;
    }

    public SingleLiveEvent<Boolean> getTorchEnabledEvents() {
        return torchEnabledEvents;
    }

    public MutableLiveData<Boolean> getTorchEnabled() {
        return torchEnabled;
    }
}
