/*
 * Suspend API that lists EventModelJson items and acknowledges a single event by its int id. Both
 * calls take an authorization string, and the acknowledgement resumes with Unit.
 */
package app.remote.api;

import by.solrivo.data.remote.json.models.response.EventModelJson;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface EventService {
    Object getEvents(
        String authorization,
        Continuation<? super List<EventModelJson>> continuation
    );

    Object acknowledgeEvent(
        String authorization,
        int id,
        Continuation<? super Unit> continuation
    );
}
