package app.di;

import app.gateway.CountriesGateway;
import app.remote.api.CountryCodeService;
import app.remote.api.DataSyncStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Factory for CountriesGateway built from a CountryCodeService and a DataSyncStore.
 */
public final class CountriesGatewayDefinition extends Lambda implements Function2 {
    public static final CountriesGatewayDefinition INSTANCE = new CountriesGatewayDefinition();

    public CountriesGatewayDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Arguments resolve left to right. A value of the wrong type fails its cast with
        // ClassCastException.
        return new CountriesGateway((CountryCodeService) scope.get(Reflection.getOrCreateKotlinClass(CountryCodeService.class), null, null), (DataSyncStore) scope.get(Reflection.getOrCreateKotlinClass(DataSyncStore.class), null, null));
    }
}
