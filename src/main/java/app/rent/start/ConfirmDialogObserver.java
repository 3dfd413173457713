/*
 * Each event from the observed Unit stream opens a ConfirmRentDialog on the fragment's parent
 * fragment manager, with a confirm callback attached. When the user confirms, the callback reads
 * three values from the bound StartRentViewModel: the vehicle number, the first checked
 * subscription and the last location. It then launches startVehicleRent with them in the view
 * model's coroutine scope. Nothing is started until the dialog's callback runs, so the values are
 * read at confirm time, not when the event arrives.
 */
package app.rent.start;

import android.location.Location;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import app.ui.binding.RecyclerBinding;
import app.ui.confirm.ConfirmRentDialog;

import by.solrivo.domain.models.VehicleModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogObserver<T> implements Observer<Unit> {
    /**
     * Gives access to the fragment, its binding and its parent fragment manager.
     */
    public final StartRentFragmentHost host;

    public ConfirmDialogObserver(StartRentFragmentHost host) {
        this.host = host;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Unit unit) {
        Function0 f0 = new Function0<Unit>() {
            // Starts the rent with the vehicle number, the checked subscription and the last known location
            @Override
            public Unit invoke() {
                RecyclerBinding binding = ConfirmDialogObserver.this.host.fragment.binding;
                // If the binding was never set, the Kotlin helper always throws, so the following
                // throw null is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                StartRentViewModel viewModel = binding.viewModel;
                // With no view model bound, the confirm does nothing and just returns Unit.
                if (viewModel != null) {
                    VehicleModel vehicleModel = viewModel.vehicle.getValue();
                    String number;
                    // A missing vehicle or a vehicle without a number both give an empty string
                    // rather than null.
                    if (vehicleModel == null || (number = vehicleModel.getNumber()) == null) {
                        number = "";
                    }
                    SubscriptionModelItem checkedItem = null;
                    List<SubscriptionModelItem> items = viewModel.subscriptionsSource.getValue();
                    if (items != null) {
                        // The first checked item wins. If the list is absent or nothing is
                        // checked, the subscription passed on is null.
                        for (SubscriptionModelItem item : items) {
                            if (item.checked) {
                                checkedItem = item;
                                break;
                            }
                        }
                    }
                    // Null if no location has been posted to locationSource yet.
                    Location location = viewModel.locationSource.getValue();
                    // These copies are effectively final, which lets the lambda below capture
                    // them.
                    final String vehicleNumber = number;
                    final SubscriptionModelItem subscription = checkedItem;
                    // The viewModelScope coroutine is cancelled when the view model is cleared, so
                    // a rent request still in flight stops with the screen's view model.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> StartRentCoroutineKt.startVehicleRent(viewModel, viewModel, vehicleNumber, location, subscription, continuation));
                }
                return Unit.INSTANCE;
            }
        };
        Intrinsics.checkNotNullParameter(f0, "confirmAction");
        ConfirmRentDialog confirmRentDialog = new ConfirmRentDialog();
        confirmRentDialog.confirmCallback = f0;
        // The class's canonical name is used as the fragment tag.
        confirmRentDialog.show(this.host.fragment.getParentFragmentManager(), ConfirmRentDialog.class.getCanonicalName());
    }
}
