/*
 * Carries out one map-screen action per emitted value, chosen by kind on the MapActivityHost
 * owner's activity: back navigation, closing the vehicle pickers, showing parking rules, opening
 * the report or events screen, closing the rides sheet, or showing a common warning. The value is
 * never read; kinds above 6 throw.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.DialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import by.solrivo.ui.screens.map.MapActivity;
import by.solrivo.ui.screens.menu.events.EventsActivity;
import by.solrivo.ui.screens.report.ReportActivity;

import app.parking.rules.ParkingRulesDialog;

public final class MapActionObserver implements Observer {
    public final int kind;
    public final Object owner;

    public MapActionObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object t) {
        switch (this.kind) {
            case 0:
                ComponentActivity componentActivity = ((MapActivityHost) owner).activity;
                int staticInit = MapActivity.STATIC_INIT;
                // Going through the OnBackPressedDispatcher lets registered back callbacks run
                // before the default back behaviour.
                componentActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                // Either picker may never have been created, so each is checked and dismissed on
                // its own.
                BottomSheetDialogFragment vehicleModelTypeHolder = ((MapActivityHost) owner).activity.vehicleModelTypeHolder;
                if (vehicleModelTypeHolder != null) {
                    vehicleModelTypeHolder.dismiss();
                }
                BottomSheetDialogFragment vehicleTypeHolder = ((MapActivityHost) owner).activity.vehicleTypeHolder;
                if (vehicleTypeHolder != null) {
                    vehicleTypeHolder.dismiss();
                }
                return;
            case 2:
                ((MapActivityHost) owner).activity.areaHolder = new ParkingRulesDialog();
                MapActivity activity = ((MapActivityHost) owner).activity;
                DialogFragment dialog = activity.areaHolder;
                if (dialog != null) {
                    dialog.show(activity.getSupportFragmentManager(), ParkingRulesDialog.class.getCanonicalName());
                    return;
                }
                return;
            case 3:
                Activity context = ((MapActivityHost) owner).activity;
                // The activity itself is the launch context, so no new-task flag is needed.
                context.startActivity(new Intent(context, ReportActivity.class));
                return;
            case 4:
                Activity context2 = ((MapActivityHost) owner).activity;
                Intrinsics.checkNotNullParameter(context2, "context");
                context2.startActivity(new Intent(context2, EventsActivity.class));
                return;
            case 5:
                // Dismissed only when present; a missing sheet makes this a no-op.
                BottomSheetDialogFragment ridesAdapter = ((MapActivityHost) owner).activity.ridesAdapter;
                if (ridesAdapter != null) {
                    ridesAdapter.dismiss();
                    return;
                }
                return;
            case 6:
                MapActivity mapActivity2 = ((MapActivityHost) owner).activity;
                // Passes empty strings and 0 to showCommonWarning; what is shown for them is
                // decided there.
                MapActivity.showCommonWarning(mapActivity2, "", "", 0);
                return;
            default:
                throw null;
        }
    }
}
