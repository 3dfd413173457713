/*
 * Constructs a new EventsGateway per call from an EventService and a ProfileStorage, each returned
 * by scope.b for its own class key.
 */
package app.di;

import app.remote.api.EventService;
import app.remote.api.ProfileStorage;
import app.gateway.EventsGateway;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class EventsGatewayFactory extends k implements p {
    public static final EventsGatewayFactory INSTANCE = new EventsGatewayFactory();

    public EventsGatewayFactory() {
        super(2);
    }

    @Override // i0.x.b.p
    public Object s(Object receiver, Object arguments) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) arguments;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // Java evaluates arguments left to right, so EventService is requested from the scope
        // before ProfileStorage; a failing first lookup means the second never runs.
        return new EventsGateway((EventService) scope.b(u.a(EventService.class), null, null), (ProfileStorage) scope.b(u.a(ProfileStorage.class), null, null));
    }
}
