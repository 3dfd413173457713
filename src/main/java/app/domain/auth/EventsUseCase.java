/*
 * Keeps the EventRepository given to the constructor in a public final field and adds no
 * behaviour.
 */
package app.domain.auth;

import app.data.repository.EventRepository;

public final class EventsUseCase {
    public final EventRepository eventsGateway;

    public EventsUseCase(EventRepository eventsGateway) {
        this.eventsGateway = eventsGateway;
    }

}
