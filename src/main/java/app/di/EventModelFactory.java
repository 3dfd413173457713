/*
 * Wraps a caller-supplied EventModel in a new EventDetailsViewModel; the model comes from
 * b.d.a.a.a.I rather than from a scope.b lookup by class key.
 */
package app.di;

import app.events.details.EventDetailsViewModel;
import by.solrivo.domain.models.EventModel;
import i0.x.b.p;
import i0.x.c.k;
import u0.b.c.o.a;

public final class EventModelFactory extends k implements p {
    public static final EventModelFactory INSTANCE = new EventModelFactory();

    public EventModelFactory() {
        super(2);
    }

    @Override // i0.x.b.p
    public Object s(Object receiver, Object arguments) {
        a scope = (a) receiver;
        // The value from b.d.a.a.a.I is cast to EventModel, so a value of any other type throws
        // ClassCastException and no view model is built.
        return new EventDetailsViewModel((EventModel) b.d.a.a.a.I(scope, "$receiver", (u0.b.c.l.a) arguments, "<name for destructuring parameter 0>"));
    }
}
