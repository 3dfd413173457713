/*
 * Runs when a row's delay ends and launches MarkAsReadCoroutine for the event's id. It finds the
 * list view model through the presenter on the row's binding and runs the coroutine in that view
 * model's scope.
 */
package app.events.coroutines;

import androidx.lifecycle.ViewModelKt;
import by.solrivo.domain.models.EventModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MarkEventReadRunnable implements Runnable {
    @Override
    public final void run() {
        EventsListViewModel viewModel = this.holder.binding.presenter;
        // With no presenter set, the event is not marked at all.
        if (viewModel != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> new MarkAsReadCoroutine(viewModel, this.eventModel.getId()).invoke(continuation));
        }
    }

    public MarkEventReadRunnable(EventModel model, EventViewHolder holder) {
        this.eventModel = model;
        this.holder = holder;
    }

    public final EventModel eventModel;
    public final EventViewHolder holder;
}
