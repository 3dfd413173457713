package app.scan.numpad;

import androidx.lifecycle.LiveData;

import by.solrivo.ui.views.NumPad;

import app.binding.adapters.SingleLiveEvent;
import app.common.base.BaseViewModel;
import app.domain.auth.VehicleLookup;
import app.domain.auth.VehicleScanUseCase;

import java.util.Objects;

import p0.p.a0;

/**
 * Holds the typed number as a string that starts empty and only grows or shrinks at the end.
 */
public final class NumPadViewModel extends BaseViewModel {
    public final VehicleLookup getVehicleUseCase;
    public final VehicleScanUseCase setScannedVehicleUseCase;
    public final SingleLiveEvent errorEvents;
    public final LiveData errorEventsLive;
    public final SingleLiveEvent submitEvents;
    public final LiveData submitEventsLive;
    public final a0<String> enteredNumber;
    public final NumPad.ClickListener numPadListener;

    public NumPadViewModel(VehicleLookup getVehicle, VehicleScanUseCase setScannedVehicle) {
        super();
        getVehicleUseCase = getVehicle;
        setScannedVehicleUseCase = setScannedVehicle;
        errorEvents = new SingleLiveEvent<>();
        errorEventsLive = errorEvents;
        submitEvents = new SingleLiveEvent<>();
        submitEventsLive = submitEvents;
        enteredNumber = new a0<>("");
        numPadListener = new NumPad.ClickListener() {
            @Override
            public void onBackspace() {
                String s = enteredNumber.d();
                // Backspace on an empty number leaves it unchanged.
                if (s == null || s.length() != 0) {
                    a0<String> number = enteredNumber;
                    // drops the last entered digit
                    number.j(i0.a.a.a.v0.m.o1.c_2.C(Objects.requireNonNull(s), 1));
                }
            }

            @Override
            public void onDigit(String num) {
                a0<String> number = enteredNumber;
                // Appends the digit as text. For example, "12" plus "3" gives "123", so leading
                // zeros are kept.
                number.j(number.d() + num);
            }
        };
    }
}
