package app.events.details;

import androidx.lifecycle.LiveData;

import by.solrivo.domain.models.EventModel;

import app.common.base.BaseViewModel;

import app.binding.adapters.SingleLiveEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model for [EventDetailsFragment]
 * @property eventModelState The event details model
 */
public final class EventDetailsViewModel extends BaseViewModel {
    /**
     * Holds the model given at construction, which must not be null.
     */
    public final EventModel eventModelState;
    public final SingleLiveEvent eventDetailsState;
    public final LiveData eventDetails;
    /**
     * eventDetailsState under the name the layout's back button emits it.
     */
    public final SingleLiveEvent openEvent;

    public EventDetailsViewModel(EventModel eventModel) {
        super();
        Intrinsics.checkNotNullParameter(eventModel, "eventModel");
        this.eventModelState = eventModel;
        this.eventDetailsState = new SingleLiveEvent();
        // Read-only view of eventDetailsState for observers.
        this.eventDetails = (LiveData) this.eventDetailsState;
        this.openEvent = this.eventDetailsState;
    }
}
