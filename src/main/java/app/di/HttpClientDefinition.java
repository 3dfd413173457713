/*
 * Creates a FaqsGateway for each call to s, passing it the FaqService that scope.b returns for
 * u.a(FaqService.class).
 */
package app.di;

import app.gateway.FaqsGateway;
import app.remote.api.FaqService;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class HttpClientDefinition extends k implements p {
    public static final HttpClientDefinition INSTANCE = new HttpClientDefinition();

    public HttpClientDefinition() {
        super(2);
    }

    @Override
    public final FaqsGateway s(Object receiver, Object args) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) args;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // A non-null lookup result that is not a FaqService throws ClassCastException here, and a
        // null result is passed to the FaqsGateway constructor as is.
        return new FaqsGateway((FaqService) scope.b(u.a(FaqService.class), null, null));
    }
}
