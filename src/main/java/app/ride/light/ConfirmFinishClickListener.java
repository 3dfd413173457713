package app.ride.light;

import android.os.Bundle;
import android.view.View;

import app.map.coroutines.FinishRideCoroutine;
import app.map.coroutines.RideMapViewModel;
import app.ui.dialog.ConfirmDialog;

import by.solrivo.domain.models.LocationZoneState;
import by.solrivo.domain.models.RideModel;

import i0.x.c.i;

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
        // In an out-of-service or forbidden zone only a message is shown and no finish is offered.
        // Any other zone gets the confirm dialog.
        LocationZoneState locationZoneType = this.ride.getLocationZoneType();
        if (i.a(locationZoneType, LocationZoneState.OutOfServiceZone.INSTANCE) || i.a(locationZoneType, LocationZoneState.ForbiddenZone.INSTANCE)) {
            RideFragment rideFragment = this.owner.fragment;
            String message = rideFragment.S(R.string.ride_finish_from_pause_out_of_zone_dialog_body);
            i.d(message, "getString(R.string.ride_\u2026_out_of_zone_dialog_body)");
            rideFragment.showMessageDialog(message);
        } else {
            p0.m.b.m fragment = this.owner.fragment;
            String title = fragment.S(R.string.ride_finish_from_pause_dialog_title);
            i.d(title, "getString(R.string.ride_\u2026_from_pause_dialog_title)");
            String body = this.owner.fragment.S(R.string.ride_finish_from_pause_dialog_body);
            i.d(body, "getString(R.string.ride_\u2026h_from_pause_dialog_body)");
            ConfirmAction confirmAction = new ConfirmAction();
            // Cancelling does nothing, and the shared EmptyAction is reused.
            EmptyAction cancelAction = EmptyAction.INSTANCE;
            Objects.requireNonNull(fragment);
            i.e(title, "title");
            i.e(body, "message");
            i.e(confirmAction, "confirmAction");
            i.e(cancelAction, "cancelAction");
            i.e(title, "title");
            i.e(body, "message");
            i.e(confirmAction, "confirmAction");
            i.e(cancelAction, "cancelAction");
            ConfirmDialog confirmDialog = new ConfirmDialog();
            // Title and message travel in the arguments bundle under "TITLE" and "MESSAGE". The
            // actions are set as fields.
            Bundle bundle = new Bundle();
            bundle.putString("TITLE", title);
            bundle.putString("MESSAGE", body);
            confirmDialog.O0(bundle);
            confirmDialog.confirmAction = confirmAction;
            confirmDialog.cancelAction = cancelAction;
            // The dialog is tagged with its canonical class name.
            confirmDialog.e1(fragment.z(), ConfirmDialog.class.getCanonicalName());
        }
    }

    /**
     * Finishes the ride once the user confirms the dialog.
     */
    public final class ConfirmAction extends i0.x.c.k implements i0.x.b.a {
        /**
         * Uses the ride captured at click time, so confirming acts on that ride even if a newer
         * one has arrived since.
         */
        public ConfirmAction() {
            super(0);
        }

        @Override
        public Object p() {
            RideFragment rideFragment = owner.fragment;
            int defaultFlag = RideFragment.defaultFlag;
            RideMapViewModel rideViewModel = rideFragment.getRideViewModel();
            RideModel ride2 = ride;
            i0.x.c.i.d(ride2, "ride");
            Objects.requireNonNull(rideViewModel);
            i0.x.c.i.e(ride2, "ride");
            i0.a.a.a.v0.m.o1.c_2.Z(p0.h.b.f.F(rideViewModel), null, 0, new FinishRideCoroutine(rideViewModel, null, rideViewModel, ride2), 3, null);
            return i0.r.a;
        }
    }
}
