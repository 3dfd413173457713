/*
 * Keeps the EventRepository given at construction in a public final field.
 */
package app.domain.auth;

import app.data.repository.EventRepository;

public final class EventsHolder {
  public final EventRepository eventsGateway;

  public EventsHolder(EventRepository eventsGateway) {
    this.eventsGateway = eventsGateway;
  }
}
