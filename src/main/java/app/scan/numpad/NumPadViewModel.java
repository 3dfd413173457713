/*
 * Holds the manual vehicle number entry for the number pad screen. The pad's listener edits the
 * enteredNumber LiveData: digits are appended and backspace removes the last character.
 * Single-shot events carry errors and submits, and backClicks is the same object as errorEvents,
 * so a back press fires on error observers.
 */
package app.scan.numpad;

import androidx.lifecycle.LiveData;

import by.solrivo.ui.views.NumPad;

import app.binding.adapters.SingleLiveEvent;
import app.common.base.BaseViewModel;
import app.domain.auth.VehicleLookup;
import app.domain.auth.VehicleScanUseCase;

import java.util.Objects;

import kotlin.text.StringsKt;

import androidx.lifecycle.MutableLiveData;

public final class NumPadViewModel extends BaseViewModel {
    public final VehicleLookup getVehicleUseCase;
    public final VehicleScanUseCase setScannedVehicleUseCase;
    public final SingleLiveEvent errorEvents;
    /**
     * errorEvents under the name the pin binding's back button emits on.
     */
    public final SingleLiveEvent backClicks;
    public final LiveData errorEventsLive;
    public final SingleLiveEvent submitEvents;
    public final LiveData submitEventsLive;
    /**
     * Starts as an empty string, so the first digit gives just that digit, for example "" + "7" =
     * "7".
     */
    public final MutableLiveData<String> enteredNumber;
    /**
     * Created in the constructor and capturing enteredNumber, so every edit goes through that one
     * LiveData.
     */
    public final NumPad.ClickListener numPadListener;

    public NumPadViewModel(VehicleLookup getVehicle, VehicleScanUseCase setScannedVehicle) {
        super();
        getVehicleUseCase = getVehicle;
        setScannedVehicleUseCase = setScannedVehicle;
        errorEvents = new SingleLiveEvent<>();
        errorEventsLive = errorEvents;
        backClicks = errorEvents;
        submitEvents = new SingleLiveEvent<>();
        submitEventsLive = submitEvents;
        enteredNumber = new MutableLiveData<>("");
        numPadListener = new NumPad.ClickListener() {
            @Override
            public void onBackspace() {
                String s = enteredNumber.getValue();
                // Backspace on an empty or missing value does nothing.
                if (s != null && s.length() != 0) {
                    MutableLiveData<String> number = enteredNumber;
                    // drops the last entered digit
                    number.postValue(StringsKt.dropLast(Objects.requireNonNull(s), 1));
                }
            }

            @Override
            public void onDigit(String num) {
                // Appends the digit to the current value and posts the result: "12" plus "3" gives
                // "123".
                MutableLiveData<String> number = enteredNumber;
                number.postValue(number.getValue() + num);
            }
        };
    }
}
