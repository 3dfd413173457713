/*
 * Builds a new EventsListViewModel from three values fetched from the scope by class key: a
 * DateFormatter, an EventsHolder and an EventsUseCase.
 */
package app.di;

import app.domain.auth.DateFormatter;
import app.domain.auth.EventsHolder;
import app.domain.auth.EventsUseCase;
import app.events.coroutines.EventsListViewModel;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class EventsListViewModelFactory extends k implements p {
    public static final EventsListViewModelFactory INSTANCE = new EventsListViewModelFactory();

    public EventsListViewModelFactory() {
        super(2);
    }

    @Override // i0.x.b.p
    public Object s(Object receiver, Object arguments) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) arguments;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // Arguments are evaluated left to right, so the scope is asked for DateFormatter, then
        // EventsHolder, then EventsUseCase; an exception from any scope.b call stops the rest and
        // leaves the view model unbuilt.
        return new EventsListViewModel((DateFormatter) scope.b(u.a(DateFormatter.class), null, null), (EventsHolder) scope.b(u.a(EventsHolder.class), null, null), (EventsUseCase) scope.b(u.a(EventsUseCase.class), null, null));
    }
}
