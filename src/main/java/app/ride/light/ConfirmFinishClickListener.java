/*
 * Click handler for finishing a paused ride. It checks the ride's location zone. In an
 * out-of-service or forbidden zone it shows only an explanatory message. Anywhere else it shows a
 * confirmation dialog whose OK action launches FinishRideCoroutine in the ride view model's scope,
 * while cancel is the no-op EmptyAction.
 */
package app.ride.light;

import androidx.fragment.app.Fragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.os.Bundle;
import android.view.View;

import app.map.coroutines.FinishRideCoroutine;
import app.map.coroutines.RideMapViewModel;
import app.ui.dialog.ConfirmDialog;

import by.solrivo.domain.models.LocationZoneState;
import by.solrivo.domain.models.RideModel;

import kotlin.jvm.internal.Intrinsics;

import org.gotrend.R;

import java.util.Objects;

public final class ConfirmFinishClickListener implements View.OnClickListener {
    public final RideFragmentHost owner;
    public final RideModel ride;

    public ConfirmFinishClickListener(RideFragmentHost rideFragmentHost, RideModel rideModel) {
        this.owner = rideFragmentHost;
        this.ride = rideModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Zones are compared by equality with the singleton zone objects; any other zone state
        // falls through to the confirmation branch.
        LocationZoneState locationZoneType = this.ride.getLocationZoneType();
        if (Intrinsics.areEqual(locationZoneType, LocationZoneState.OutOfServiceZone.INSTANCE) || Intrinsics.areEqual(locationZoneType, LocationZoneState.ForbiddenZone.INSTANCE)) {
            RideFragment rideFragment = this.owner.fragment;
            String message = rideFragment.getString(R.string.ride_finish_from_pause_out_of_zone_dialog_body);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.ride_\u2026_out_of_zone_dialog_body)");
            // Passes an empty title, so only the body explains why the ride cannot be finished
            // here.
            rideFragment.showMessageDialog("", message);
        } else {
            Fragment fragment = this.owner.fragment;
            String title = fragment.getString(R.string.ride_finish_from_pause_dialog_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.ride_\u2026_from_pause_dialog_title)");
            String body = this.owner.fragment.getString(R.string.ride_finish_from_pause_dialog_body);
            Intrinsics.checkNotNullExpressionValue(body, "getString(R.string.ride_\u2026h_from_pause_dialog_body)");
            ConfirmAction confirmAction = new ConfirmAction();
            EmptyAction cancelAction = EmptyAction.INSTANCE;
            Objects.requireNonNull(fragment);
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(body, "message");
            Intrinsics.checkNotNullParameter(confirmAction, "confirmAction");
            Intrinsics.checkNotNullParameter(cancelAction, "cancelAction");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(body, "message");
            Intrinsics.checkNotNullParameter(confirmAction, "confirmAction");
            Intrinsics.checkNotNullParameter(cancelAction, "cancelAction");
            ConfirmDialog confirmDialog = new ConfirmDialog();
            // ConfirmDialog reads its text from these arguments under the keys TITLE and MESSAGE.
            Bundle bundle = new Bundle();
            bundle.putString("TITLE", title);
            bundle.putString("MESSAGE", body);
            confirmDialog.setArguments(bundle);
            // The OK action goes through a setter, while the cancel action is assigned directly to
            // the field.
            confirmDialog.setOkAction(confirmAction);
            confirmDialog.cancelAction = cancelAction;
            // Uses the parent fragment manager, so the dialog belongs to the manager that holds
            // this fragment rather than to the fragment's children.
            confirmDialog.show(fragment.getParentFragmentManager(), ConfirmDialog.class.getCanonicalName());
        }
    }

    /**
     * Finishes the ride once the user confirms the dialog.
     */
    public final class ConfirmAction extends Lambda<Unit> implements Function0<Unit> {
        public ConfirmAction() {
            // Arity 0 matches Function0.
            super(0);
        }

        @Override
        public Unit invoke() {
            // Reads the fragment through the outer listener's host when the user confirms, not
            // when the dialog is built.
            RideFragment rideFragment = owner.fragment;
            int defaultFlag = RideFragment.defaultFlag;
            RideMapViewModel rideViewModel = rideFragment.getRideViewModel();
            RideModel ride2 = ride;
            Intrinsics.checkNotNullExpressionValue(ride2, "ride");
            Objects.requireNonNull(rideViewModel);
            Intrinsics.checkNotNullParameter(ride2, "ride");
            // Launched in the view model's scope, so finishing continues if the fragment's view
            // goes away and is cancelled only when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(rideViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FinishRideCoroutine(rideViewModel, rideViewModel, ride2).run(continuation));
            return Unit.INSTANCE;
        }
    }
}
