/*
 * Holds the state of the events list screen: an events LiveData that starts as an empty list, and
 * a one-shot navigation event. It also keeps the use cases for formatting dates, loading events
 * and marking them read. Construction starts loading at once by launching GetEventsCoroutine in
 * the view model's scope, which is cancelled when the view model is cleared.
 */
package app.events.coroutines;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import by.solrivo.domain.models.EventModel;

import app.common.base.BaseViewModel;
import app.binding.adapters.SingleLiveEvent;
import app.domain.auth.DateFormatter;
import app.domain.auth.EventsHolder;
import app.domain.auth.EventsUseCase;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * View model for the events list.
 *
 * @property formatDateStringUseCase Use case for string formatting
 * @property getEventItemsUseCase Use case for event items
 * @property markEventAsReadUseCase Use case for marking event as read
 */
public final class EventsListViewModel extends BaseViewModel {
    public final DateFormatter formatDateStringUseCase;
    public final EventsHolder getEventItemsUseCase;
    public final EventsUseCase markEventAsReadUseCase;
    /**
     * One-shot event, also exposed as navigation.
     */
    public final SingleLiveEvent navigationTrigger;
    /**
     * The same object as navigationTrigger, typed as plain LiveData so observers cannot post to
     * it.
     */
    public final LiveData navigation;
    public final MutableLiveData<List<EventModel>> eventsState;

    public final LiveData<List<EventModel>> events;

    public EventsListViewModel(DateFormatter getFormattedDateString,
                               EventsHolder getEventItems,
                               EventsUseCase markEventAsRead) {
        super();
        Intrinsics.checkNotNullParameter(getFormattedDateString, "getFormattedDateString");
        Intrinsics.checkNotNullParameter(getEventItems, "getEventItems");
        Intrinsics.checkNotNullParameter(markEventAsRead, "markEventAsRead");
        this.formatDateStringUseCase = getFormattedDateString;
        this.getEventItemsUseCase = getEventItems;
        this.markEventAsReadUseCase = markEventAsRead;
        this.navigationTrigger = new SingleLiveEvent();
        this.navigation = (LiveData)this.navigationTrigger;
        // Starting from an empty list means observers get an empty list, not null, before loading
        // finishes.
        this.eventsState = new MutableLiveData<>(CollectionsKt.emptyList());
        this.events = this.eventsState;
        // The coroutine receives this instance and runs with the default start.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new GetEventsCoroutine(this).invoke(continuation));
    }
}
