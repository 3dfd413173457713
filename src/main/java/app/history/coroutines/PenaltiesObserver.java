/*
 * Opens the penalties screen whenever a ride id is emitted. It starts the activity from the
 * history details fragment, with the id as the "selectedRideId" long extra.
 */
package app.history.coroutines;

import android.content.Context;
import android.content.Intent;

import by.solrivo.ui.screens.penalties.PenaltiesActivity;

import androidx.lifecycle.Observer;

import by.solrivo.ui.screens.menu.history.details.HistoryDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PenaltiesObserver<T> implements Observer<Long> {
    public PenaltiesObserver(HistoryDetailsFragment fragment) {
        this.owner = fragment;
    }

    public final HistoryDetailsFragment owner;

    @Override
    public final void onChanged(Long selectedRideId) {
        // requireContext throws if the fragment is no longer attached.
        Context context = this.owner.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Intrinsics.checkNotNullExpressionValue(selectedRideId, "it");
        // Unboxing is reached only with a non-null id, because a null one already failed the check
        // above.
        long rideId = selectedRideId;
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, PenaltiesActivity.class);
        intent.putExtra("selectedRideId", rideId);
        this.owner.startActivity(intent);
    }
}
