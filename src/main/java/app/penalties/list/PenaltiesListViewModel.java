/*
 * Holds the penalty list screen's state: the penalties LiveData, a single-use load event, and the
 * RidesHolder and DateFormatter dependencies. Both dependencies are checked for null at
 * construction.
 */
package app.penalties.list;

import androidx.lifecycle.LiveData;

import app.domain.auth.DateFormatter;
import app.domain.auth.RidesHolder;
import app.common.base.BaseViewModel;
import app.binding.adapters.SingleLiveEvent;

import by.solrivo.domain.models.PenaltyModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

public final class PenaltiesListViewModel extends BaseViewModel {
    public final RidesHolder getPenalties;
    public final SingleLiveEvent loadEvent = new SingleLiveEvent<>();
    /**
     * loadEvents is the same object as loadEvent, exposed under the read-only LiveData type.
     */
    public final LiveData loadEvents = this.loadEvent;
    /**
     * Seeded with an empty list, so PenaltiesListObserver's null check holds from the first value
     * it observes.
     */
    public final MutableLiveData<List<PenaltyModel>> penalties = new MutableLiveData<>(CollectionsKt.emptyList());
    public final LiveData<List<PenaltyModel>> penaltiesLiveData = this.penalties;
    public final DateFormatter getFormattedDateString;

    public PenaltiesListViewModel(long selectedRideId, RidesHolder ridesHolder, DateFormatter dateFormatter) {
        // A null dependency throws a NullPointerException naming the parameter; selectedRideId is
        // a primitive and needs no check.
        Intrinsics.checkNotNullParameter(ridesHolder, "getPenalties");
        Intrinsics.checkNotNullParameter(dateFormatter, "getFormattedDateString");
        this.getPenalties = ridesHolder;
        this.getFormattedDateString = dateFormatter;
    }
}
