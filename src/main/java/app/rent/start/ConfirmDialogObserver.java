package app.rent.start;

import android.location.Location;

import androidx.lifecycle.Observer;

import app.ui.binding.RecyclerBinding;
import app.ui.confirm.ConfirmRentDialog;

import by.solrivo.domain.models.VehicleModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogObserver<T> implements Observer<Unit> {
    public final StartRentFragmentHost host;

    public ConfirmDialogObserver(StartRentFragmentHost host) {
        this.host = host;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Unit unit) {
        // Nothing is started when the dialog opens. Vehicle, subscription and location are read
        // only when the user confirms, so they reflect the state at that moment.
        Function0 f0 = new Function0<Unit>() {
            // Starts the rent with the vehicle number, the checked subscription and the last known location
            @Override
            public Unit invoke() {
                RecyclerBinding binding = ConfirmDialogObserver.this.host.fragment.binding;
                // The binding is a late-initialised property. Confirming before it is set throws
                // rather than silently doing nothing.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                StartRentViewModel viewModel = binding.viewModel;
                // Without a view model on the binding, confirming does nothing.
                if (viewModel != null) {
                    VehicleModel vehicleModel = viewModel.vehicle.getValue();
                    String number;
                    // A missing vehicle or a vehicle without a number falls back to an empty
                    // string instead of aborting the rent.
                    if (vehicleModel == null || (number = vehicleModel.getNumber()) == null) {
                        number = "";
                    }
                    // Stays null when no item is checked or the list was never loaded. With
                    // several checked items, the first one wins.
                    SubscriptionModelItem checkedItem = null;
                    List<SubscriptionModelItem> items = viewModel.subscriptionsSource.getValue();
                    if (items != null) {
                        for (SubscriptionModelItem item : items) {
                            if (item.checked) {
                                checkedItem = item;
                                break;
                            }
                        }
                    }
                    // May be null if no location has been posted yet. It is passed on as is.
                    Location location = viewModel.locationSource.getValue();
                    i0.a.a.a.v0.m.o1.c_2.Z(p0.h.b.f.F(viewModel), null, 0,
                            new StartRentCoroutine(viewModel, null, viewModel, number, location, checkedItem), 3, null);
                }
                return Unit.INSTANCE;
            }
        };
        Intrinsics.checkNotNullParameter(f0, "confirmAction");
        ConfirmRentDialog confirmRentDialog = new ConfirmRentDialog();
        confirmRentDialog.confirmCallback = f0;
        confirmRentDialog.e1(this.host.fragment.z(), ConfirmRentDialog.class.getCanonicalName());
    }
}
