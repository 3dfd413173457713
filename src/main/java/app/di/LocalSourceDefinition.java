/*
 * Despite the class name, this produces a CountriesRemoteDataSource: invoke asks the scope's b
 * method for the CountryApi and wraps it in a new data source.
 */
package app.di;

import app.api.CountryApi;
import app.data.remote.CountriesRemoteDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class LocalSourceDefinition extends Lambda implements Function2<Scope, DefinitionParameters, CountriesRemoteDataSource> {
    public static final LocalSourceDefinition INSTANCE = new LocalSourceDefinition();

    public LocalSourceDefinition() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public CountriesRemoteDataSource invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.e($receiver, "$receiver");
        Intrinsics.e(it, "it");
        // The data source's only input is that CountryApi, so an exception or wrong type from that
        // lookup stops the data source from being built.
        CountriesRemoteDataSource countriesRemoteDataSource = (CountriesRemoteDataSource) new CountriesRemoteDataSource((CountryApi) $receiver.b(Reflection.a(CountryApi.class), null, null));
        return countriesRemoteDataSource;
    }
}
