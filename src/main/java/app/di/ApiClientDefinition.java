/*
 * Creates a SubscriptionDataSource on each call to s and hands it the SubscriptionApi that scope.b
 * returns for u.a(SubscriptionApi.class).
 */
package app.di;

import app.api.SubscriptionApi;
import app.data.remote.SubscriptionDataSource;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class ApiClientDefinition extends k implements p {
    public static final ApiClientDefinition INSTANCE = new ApiClientDefinition();

    public ApiClientDefinition() {
        super(2);
    }

    @Override
    public final SubscriptionDataSource s(Object receiver, Object args) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) args;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // The b result is cast to SubscriptionApi, so an object of another type throws
        // ClassCastException here, while a null result reaches the constructor unchanged.
        return new SubscriptionDataSource((SubscriptionApi) scope.b(u.a(SubscriptionApi.class), null, null));
    }
}
