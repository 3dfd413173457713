/*
 * Builds a CountriesGateway from the CountryCodeService and DataSyncStore that scope.b returns for
 * those classes.
 */
package app.di;

import app.gateway.CountriesGateway;
import app.remote.api.CountryCodeService;
import app.remote.api.DataSyncStore;
import i0.x.c.i;
import i0.x.c.u;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import u0.b.c.o.a;

public final class CountriesGatewayDefinition extends Lambda implements Function2 {
    public static final CountriesGatewayDefinition INSTANCE = new CountriesGatewayDefinition();

    public CountriesGatewayDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        a scope = (a) p1;
        u0.b.c.l.a parameters = (u0.b.c.l.a) p2;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // Arguments are evaluated left to right, so the CountryCodeService lookup runs before the
        // DataSyncStore lookup; each call yields a new gateway.
        return new CountriesGateway((CountryCodeService) scope.b(u.a(CountryCodeService.class), null, null), (DataSyncStore) scope.b(u.a(DataSyncStore.class), null, null));
    }
}
