/*
 * Builds an EventsHolder each time s runs, wrapping the EventRepository that the receiver returns
 * for that class token.
 */
package app.di;

import app.data.repository.EventRepository;
import app.domain.auth.EventsHolder;

/**
 * Factory for [EventsHolder] instances.
 */
public final class EventsHolderDefinition extends i0.x.c.k implements i0.x.b.p {

    public static final EventsHolderDefinition INSTANCE = new EventsHolderDefinition();

    public EventsHolderDefinition() {
        super(2);
    }

    @Override
    public Object s(Object receiverObject, Object parametersObject) {
        // Both arguments are cast before anything is requested, so a wrong argument type fails
        // with ClassCastException and no repository lookup happens.
        u0.b.c.o.a receiver = (u0.b.c.o.a) receiverObject;
        u0.b.c.l.a it = (u0.b.c.l.a) parametersObject;
        i0.x.c.i.e(receiver, "$receiver");
        i0.x.c.i.e(it, "it");
        return new EventsHolder((EventRepository) receiver.b(i0.x.c.u.a(EventRepository.class), null, null));
    }
}
