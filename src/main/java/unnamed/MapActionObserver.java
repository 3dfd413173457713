package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import by.solrivo.ui.screens.map.MapActivity;
import by.solrivo.ui.screens.menu.events.EventsActivity;
import by.solrivo.ui.screens.report.ReportActivity;

import app.parking.rules.ParkingRulesDialog;

/**
 * Map screen actions selected by kind 0–6. The emitted value is ignored, and other kinds throw.
 */
public final class MapActionObserver<T> implements p0.p.b0 {
    public final int kind;
    public final Object owner;

    public MapActionObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void d(Object t) {
        switch (this.kind) {
            case 0:
                ComponentActivity componentActivity = ((MapActivityHost) owner).activity;
                int staticInit = MapActivity.STATIC_INIT;
                componentActivity.t.b();
                return;
            case 1:
                // Case 1 calls Y0() on each holder that is set. Unset holders are skipped.
                b.h.a.c.h.e vehicleModelTypeHolder = ((MapActivityHost) owner).activity.vehicleModelTypeHolder;
                if (vehicleModelTypeHolder != null) {
                    vehicleModelTypeHolder.Y0();
                }
                b.h.a.c.h.e vehicleTypeHolder = ((MapActivityHost) owner).activity.vehicleTypeHolder;
                if (vehicleTypeHolder != null) {
                    vehicleTypeHolder.Y0();
                }
                return;
            case 2:
                ((MapActivityHost) owner).activity.areaHolder = new ParkingRulesDialog();
                MapActivity activity = ((MapActivityHost) owner).activity;
                p0.m.b.l dialog = activity.areaHolder;
                if (dialog != null) {
                    dialog.e1(activity.r(), ParkingRulesDialog.class.getCanonicalName());
                    return;
                }
                return;
            case 3:
                Activity context = ((MapActivityHost) owner).activity;
                context.startActivity(new Intent(context, ReportActivity.class));
                return;
            case 4:
                Activity context2 = ((MapActivityHost) owner).activity;
                // Cases 3 and 4 start ReportActivity and EventsActivity, using the map activity as
                // context.
                i0.x.c.i.e(context2, "context");
                context2.startActivity(new Intent(context2, EventsActivity.class));
                return;
            case 5:
                b.h.a.c.h.e ridesAdapter = ((MapActivityHost) owner).activity.ridesAdapter;
                if (ridesAdapter != null) {
                    ridesAdapter.Y0();
                    return;
                }
                return;
            case 6:
                MapActivity mapActivity2 = ((MapActivityHost) owner).activity;
                // The warning is shown with empty title and message strings and 0.
                MapActivity.showCommonWarning(mapActivity2, "", "", 0);
                return;
            default:
                throw null;
        }
    }
}
