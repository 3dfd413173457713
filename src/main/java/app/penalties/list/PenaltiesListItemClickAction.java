/*
 * One-argument callback that opens the penalty details screen for a tapped penalty, passing the
 * penalty in a Bundle.
 */
package app.penalties.list;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;

import by.solrivo.domain.models.PenaltyModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.gotrend.R;

public final class PenaltiesListItemClickAction extends Lambda<Unit> implements Function1<PenaltyModel, Unit> {
    public final PenaltiesListNavigationScope owner;

    public PenaltiesListItemClickAction(PenaltiesListNavigationScope navigationScope) {
        super(1);
        this.owner = navigationScope;
    }

    @Override
    public Unit invoke(PenaltyModel obj) {
        PenaltyModel penaltyModel = (PenaltyModel) obj;
        // A null penalty throws a NullPointerException here before any navigation happens.
        Intrinsics.checkNotNullParameter(penaltyModel, "it");
        Bundle bundle = new Bundle();
        // The key must stay selectedPenaltyModel, because PenaltiesDetailsFragmentArgs.fromBundle
        // reads it and throws when it is missing.
        bundle.putParcelable("selectedPenaltyModel", penaltyModel);
        // Navigates from the owner's fragment to openPenaltiesDetailsFragment with no NavOptions.
        NavHostFragment.findNavController(this.owner.this$0).navigate(R.id.openPenaltiesDetailsFragment, bundle, null);
        return Unit.INSTANCE;
    }
}
