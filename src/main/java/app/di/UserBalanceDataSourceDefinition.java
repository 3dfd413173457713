/*
 * Builds a UserBalanceDataSourceImpl over a BalanceApi, the interface that BalanceApiDefinition
 * creates with Retrofit.
 */
package app.di;

import app.data.remote.UserBalanceDataSourceImpl;
import app.api.BalanceApi;
import i0.x.c.i;
import i0.x.c.u;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import u0.b.c.o.a;

public final class UserBalanceDataSourceDefinition extends Lambda implements Function2 {
    public static final UserBalanceDataSourceDefinition INSTANCE = new UserBalanceDataSourceDefinition();

    public UserBalanceDataSourceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        a scope = (a) p1;
        u0.b.c.l.a parameters = (u0.b.c.l.a) p2;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // The BalanceApi comes from scope.b for that class, and each invocation returns a new
        // UserBalanceDataSourceImpl.
        return new UserBalanceDataSourceImpl((BalanceApi) scope.b(u.a(BalanceApi.class), null, null));
    }
}
