/*
 * Creates a PenaltiesDataSource on each call to s, handing it the PenaltyApi that scope.b returns
 * for u.a(PenaltyApi.class).
 */
package app.di;

import app.api.PenaltyApi;
import app.data.remote.PenaltiesDataSource;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class TokenDefinition extends k implements p {
    public static final TokenDefinition INSTANCE = new TokenDefinition();

    public TokenDefinition() {
        super(2);
    }

    @Override
    public final PenaltiesDataSource s(Object receiver, Object args) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) args;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // A non-null lookup result of another type throws ClassCastException here, and a null
        // result reaches the constructor unchanged.
        return new PenaltiesDataSource((PenaltyApi) scope.b(u.a(PenaltyApi.class), null, null));
    }
}
