package app.penalties.list;

import android.os.Bundle;

import by.solrivo.domain.models.PenaltyModel;

import i0.r;
import i0.x.b.l;
import i0.x.c.i;
import i0.x.c.k;

import org.gotrend.R;

public final class PenaltiesListItemClickAction extends k implements l {
    public final PenaltiesListNavigationScope owner;

    public PenaltiesListItemClickAction(PenaltiesListNavigationScope navigationScope) {
        super(1);
        this.owner = navigationScope;
    }

    /**
     * The bundle key must stay "selectedPenaltyModel", as PenaltiesDetailsFragmentArgs.fromBundle
     * requires it.
     */
    @Override // i0.x.b.l
    public Object u(Object obj) {
        PenaltyModel penaltyModel = (PenaltyModel) obj;
        i.e(penaltyModel, "it");
        Bundle bundle = new Bundle();
        bundle.putParcelable("selectedPenaltyModel", penaltyModel);
        p0.h.b.f.v(this.owner.this$0).d(R.id.openPenaltiesDetailsFragment, bundle, null);
        return r.a;
    }
}
