/*
 * Declares suspending calls to load the event list and to dismiss a single event by its int id.
 */
package app.data.repository;

import by.solrivo.domain.models.EventModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EventRepository {

    @Nullable
    Object getEvents(@NotNull Continuation<? super List<EventModel>> continuation);

    /**
     * Resolves to Unit, so success is signalled only by returning without an exception.
     */
    @Nullable
    Object dismissEvent(int id, @NotNull Continuation<? super Unit> continuation);
}
