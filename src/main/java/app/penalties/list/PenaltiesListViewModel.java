package app.penalties.list;

import androidx.lifecycle.LiveData;

import app.domain.auth.DateFormatter;
import app.domain.auth.RidesHolder;
import app.common.base.BaseViewModel;
import app.binding.adapters.SingleLiveEvent;

import by.solrivo.domain.models.PenaltyModel;

import i0.t.n;
import i0.x.c.i;

import java.util.List;

import p0.p.a0;

/**
 * Penalty list state. The penalties field starts with an initial list, and penaltiesLiveData is a
 * read-only alias of it.
 */
public final class PenaltiesListViewModel extends BaseViewModel {
    public final RidesHolder getPenalties;
    public final SingleLiveEvent loadEvent = new SingleLiveEvent<>();
    public final LiveData loadEvents = this.loadEvent;
    public final a0<List<PenaltyModel>> penalties = new a0<>(n.o);
    public final LiveData<List<PenaltyModel>> penaltiesLiveData = this.penalties;
    public final DateFormatter getFormattedDateString;

    public PenaltiesListViewModel(long selectedRideId, RidesHolder ridesHolder, DateFormatter dateFormatter) {
        i.e(ridesHolder, "getPenalties");
        i.e(dateFormatter, "getFormattedDateString");
        this.getPenalties = ridesHolder;
        this.getFormattedDateString = dateFormatter;
    }
}
