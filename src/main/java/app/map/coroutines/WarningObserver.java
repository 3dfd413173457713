/*
 * Shows a warning through MapActivity.showCommonWarning for each ParkingWarning value, choosing
 * the title, description and icon by the value's ordinal. Ordinals 1, 2 and 4 get their own
 * strings with the warning sign icon. Ordinal 0, ordinal 3, any other ordinal and null all make
 * the same call with two empty strings and icon 0.
 */
package app.map.coroutines;

import by.solrivo.ui.screens.map.MapActivity;

import org.gotrend.R;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class WarningObserver<T> implements Observer<T> {
    public final MapHolder owner;

    public WarningObserver(MapHolder mapHolder) {
        this.owner = mapHolder;
    }

    @Override
    public final void onChanged(T t) {
        RideMapViewModel.ParkingWarning warning = (RideMapViewModel.ParkingWarning) t;
        // The empty string serves as both title and description for the cases that have no text of
        // their own.
        String str = "";
        if (warning != null) {
            int ordinal = warning.ordinal();
            if (ordinal == 0) {
                // Ordinal 0 returns right after its call, so the fallback at the end does not run
                // a second time.
                MapActivity.showCommonWarning(this.owner.this$0, str, str, 0);
                return;
            }

            // Parking forbidden: the title and description come from resources and are checked
            // non-null before use.
            if (ordinal == 1) {
                MapActivity activity = this.owner.this$0;
                String parkingForbiddenTitle = activity
                        .getString(R.string.map_warnings_parking_forbidden_title);
                Intrinsics.checkNotNullExpressionValue(parkingForbiddenTitle,
                        "getString(R.string.map_w…_parking_forbidden_title)");

                String parkingForbiddenDescription = this.owner.this$0
                        .getString(R.string.map_warnings_parking_forbidden_description);
                Intrinsics.checkNotNullExpressionValue(parkingForbiddenDescription,
                        "getString(R.string.map_w…ng_forbidden_description)");

                MapActivity.showCommonWarning(activity, parkingForbiddenTitle, parkingForbiddenDescription,
                        R.drawable.ic_warning_sign);
                return;
            }

            // Out of service zone, with the same warning sign icon as parking forbidden.
            if (ordinal == 2) {
                MapActivity activity = this.owner.this$0;
                String outOfSzTitle = activity
                        .getString(R.string.map_warnings_out_of_service_zone_title);
                Intrinsics.checkNotNullExpressionValue(outOfSzTitle,
                        "getString(R.string.map_w…ut_of_service_zone_title)");

                String outOfSzDescription = this.owner.this$0
                        .getString(R.string.map_warnings_out_of_service_zone_description);
                Intrinsics.checkNotNullExpressionValue(outOfSzDescription,
                        "getString(R.string.map_w…service_zone_description)");

                MapActivity.showCommonWarning(activity, outOfSzTitle, outOfSzDescription, R.drawable.ic_warning_sign);
                return;
            }

            // Unpaid penalties. Ordinal 3 has no branch and falls through to the empty fallback
            // below.
            if (ordinal == 4) {
                MapActivity activity = this.owner.this$0;
                String unpaidPenaltiesTitle = activity
                        .getString(R.string.map_warnings_unpaid_penalties_title);
                Intrinsics.checkNotNullExpressionValue(unpaidPenaltiesTitle,
                        "getString(R.string.map_w…s_unpaid_penalties_title)");

                String unpaidPenaltiesDescription = this.owner.this$0
                        .getString(R.string.map_warnings_unpaid_penalties_descriptionn);
                Intrinsics.checkNotNullExpressionValue(unpaidPenaltiesDescription,
                        "getString(R.string.map_w…d_penalties_descriptionn)");

                MapActivity.showCommonWarning(activity, unpaidPenaltiesTitle, unpaidPenaltiesDescription,
                        R.drawable.ic_warning_sign);
                return;
            }
        }
        // Reached for null, for ordinal 3 and for any ordinal above 4, each shown with empty text
        // and icon 0.
        MapActivity.showCommonWarning(this.owner.this$0, str, str, 0);
    }
}
