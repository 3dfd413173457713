/*
 * Holds the state of the promotions list screen. The list state starts as an empty list, so
 * observers receive an empty list before any loading finishes. The constructor then starts
 * GetPromotionsListCoroutine in the view-model scope. Two separate SingleLiveEvents carry back
 * requests and details requests, and the date formatter is exposed for the layouts.
 */
package app.promotions.list;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import by.solrivo.domain.models.PromotionDetailsModel;

import app.binding.adapters.SingleLiveEvent;
import app.domain.auth.DateFormatter;
import app.domain.auth.PromotionsRefreshUseCase;
import app.common.base.BaseViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;

public final class PromotionsListViewModel extends BaseViewModel {
    public final DateFormatter getFormattedDateString;
    public final PromotionsRefreshUseCase getPromotionItems;
    public final SingleLiveEvent backEvent;
    /**
     * backEvents, events and getEventsData all hand out the one backEvent object.
     */
    public final LiveData backEvents;
    /**
     * Kept separate from backEvent and typed with the details model, so a details request carries
     * the chosen promotion.
     */
    public final SingleLiveEvent<PromotionDetailsModel> detailsEvents;
    public final MutableLiveData<List<PromotionDetailsModel>> promotionsState;
    public final LiveData<List<PromotionDetailsModel>> promotions;
    /**
     * The date formatter and the back event under the names the layouts use.
     */
    public final DateFormatter dateFormatter;
    public final SingleLiveEvent events;

    public PromotionsListViewModel(DateFormatter getFormattedDateString, PromotionsRefreshUseCase getPromotionItems) {
        Intrinsics.checkNotNullParameter(getFormattedDateString, "getFormattedDateString");
        Intrinsics.checkNotNullParameter(getPromotionItems, "getPromotionItems");
        this.getFormattedDateString = getFormattedDateString;
        this.getPromotionItems = getPromotionItems;
        this.backEvent = new SingleLiveEvent<>();
        this.backEvents = this.backEvent;
        this.dateFormatter = getFormattedDateString;
        this.events = this.backEvent;
        this.detailsEvents = new SingleLiveEvent<>();
        // Seeding with an empty list means promotions is never unset, unlike the details screen's
        // state.
        MutableLiveData<List<PromotionDetailsModel>> state = new MutableLiveData<>(CollectionsKt.emptyList());
        this.promotionsState = state;
        this.promotions = state;
        // Launched last so the state and events exist before the coroutine runs. The job is
        // cancelled along with the view-model scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new GetPromotionsListCoroutine(this, this).invoke(continuation));
    }

    /**
     * The back event under the name the screen observes it.
     */
    public final LiveData<Object> getEventsData() {
        return backEvents;
    }
}
