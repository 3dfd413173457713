/*
 * An observer on the map screen whose two modes use a list of rides. Mode 0 wraps the list in
 * Rides and opens PayDebtActivity with it. Mode 1 keeps LocationTrackerService in step with the
 * list: a null or empty list stops the service if it is running, and a non-empty list starts it,
 * with the ride ids, only when it is not already running. While the service runs, later non-empty
 * lists leave it untouched.
 */
package unnamed;

import androidx.lifecycle.Observer;
import app.binding.adapters.AppExtensionsKt;
import kotlin.collections.CollectionsKt;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import by.solrivo.domain.models.RideModel;
import by.solrivo.domain.models.Rides;
import by.solrivo.services.LocationTrackerService;
import by.solrivo.ui.screens.map.MapActivity;
import by.solrivo.ui.screens.map.payDebt.PayDebtActivity;

import java.util.ArrayList;
import java.util.List;

public final class TrackingRidesObserver implements Observer {
    public final int mode;
    public final Object owner;

    public TrackingRidesObserver(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public final void onChanged(Object t) {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            List list = (List) t;
            if (list == null || list.isEmpty()) {
                // No rides left to track: stop the tracker if it is still running
                if (AppExtensionsKt.isServiceRunning(((TrackingRidesHost) this.owner).this$0, LocationTrackerService.class)) {
                    Activity activity = ((TrackingRidesHost) this.owner).this$0;
                    MapActivity mapActivity = ((TrackingRidesHost) this.owner).this$0;
                    activity.stopService(new Intent(mapActivity, LocationTrackerService.class));
                }
            } else if (!AppExtensionsKt.isServiceRunning(((TrackingRidesHost) this.owner).this$0, LocationTrackerService.class)) {
                // Start the tracker with the ids of the rides to follow
                Context context = ((TrackingRidesHost) this.owner).this$0;
                MapActivity mapActivity = ((TrackingRidesHost) this.owner).this$0;
                Intent intent = new Intent(mapActivity, LocationTrackerService.class);
                // collectionSizeOrDefault returns the list's own size (it falls back to 10 only
                // for non-collections), so the id list is sized exactly. A null model becomes a
                // null id, so the extra can contain nulls.
                int capacity = CollectionsKt.collectionSizeOrDefault(list, 10);
                ArrayList rideIds = new ArrayList<>(capacity);
                for (RideModel model : (List<RideModel>) list) {
                    rideIds.add(model != null ? Integer.valueOf(model.getId()) : null);
                }
                Intent trackingIntent = intent.putIntegerArrayListExtra("RIDE_TO_TRACKING", new ArrayList<>(rideIds));
                // From API 26, a service started from the background must be started with
                // startForegroundService, and the service must then call startForeground soon
                // after or the system stops the app.
                if (Build.VERSION.SDK_INT >= 26) {
                    context.startForegroundService(trackingIntent);
                } else {
                    context.startService(trackingIntent);
                }
            }
            return;
        }
        List list = (List) t;
        Activity activity = ((TrackingRidesHost) this.owner).this$0;
        // In mode 0 the whole list travels as one rides extra, wrapped in Rides so that putExtra
        // can accept it as a Serializable or Parcelable.
        Rides rides = new Rides(list);
        Intent intent = new Intent(activity, PayDebtActivity.class);
        intent.putExtra("rides", rides);
        activity.startActivity(intent);
    }
}
