package app.promotions.list;

import androidx.lifecycle.LiveData;

import by.solrivo.domain.models.PromotionDetailsModel;

import app.binding.adapters.SingleLiveEvent;
import app.domain.auth.DateFormatter;
import app.domain.auth.PromotionsRefreshUseCase;
import app.common.base.BaseViewModel;

import i0.a.a.a.v0.m.o1.c_2;
import i0.t.n;
import i0.x.c.i;

import java.util.List;

import p0.h.b.f;
import p0.p.a0;

public final class PromotionsListViewModel extends BaseViewModel {
    public final DateFormatter getFormattedDateString;
    public final PromotionsRefreshUseCase getPromotionItems;
    public final SingleLiveEvent backEvent;
    public final LiveData backEvents;
    public final SingleLiveEvent<PromotionDetailsModel> detailsEvents;
    public final a0<List<PromotionDetailsModel>> promotionsState;
    public final LiveData<List<PromotionDetailsModel>> promotions;

    public PromotionsListViewModel(DateFormatter getFormattedDateString, PromotionsRefreshUseCase getPromotionItems) {
        i.e(getFormattedDateString, "getFormattedDateString");
        i.e(getPromotionItems, "getPromotionItems");
        this.getFormattedDateString = getFormattedDateString;
        this.getPromotionItems = getPromotionItems;
        this.backEvent = new SingleLiveEvent<>();
        this.backEvents = this.backEvent;
        this.detailsEvents = new SingleLiveEvent<>();
        a0<List<PromotionDetailsModel>> state = new a0<>(n.o);
        this.promotionsState = state;
        // promotions and promotionsState are one object; writes go through promotionsState and
        // observers read promotions.
        this.promotions = state;
        // Started last because the task receives this, so every field above must already be
        // assigned.
        c_2.Z(f.F(this), null, 0, new LoadPromotionsTask(this, null, this), 3, null);
    }
}
