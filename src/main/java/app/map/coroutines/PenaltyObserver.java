/*
 * Opens the penalties screen for each PenaltyModel emitted, sending the model in the intent under
 * the extra key selectedPenaltyModel.
 */
package app.map.coroutines;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import by.solrivo.domain.models.PenaltyModel;
import by.solrivo.ui.screens.penalties.PenaltiesActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PenaltyObserver<T> implements Observer<T> {
    public final MapHolder owner;

    public PenaltyObserver(MapHolder mapHolder) {
        this.owner = mapHolder;
    }

    @Override
    public final void onChanged(T t) {
        PenaltyModel penaltyModel = (PenaltyModel) t;
        Activity context = this.owner.this$0;
        // A null model throws here, before any screen is started.
        Intrinsics.checkNotNullExpressionValue(penaltyModel, "it");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(penaltyModel, "penaltyModel");

        Intent intent = new Intent(context, PenaltiesActivity.class);
        intent.putExtra("selectedPenaltyModel", penaltyModel);
        context.startActivity(intent);
    }
}
