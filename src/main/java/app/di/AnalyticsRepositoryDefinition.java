/*
 * Builds a CountriesUseCase for a Koin scope by passing the CountryRepository class to the scope's
 * b method and wrapping the cast result in a new use case object on every call.
 */
package app.di;

import app.data.repository.CountryRepository;
import app.domain.auth.CountriesUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AnalyticsRepositoryDefinition extends Lambda implements Function2<Scope, DefinitionParameters, CountriesUseCase> {
    public static final AnalyticsRepositoryDefinition INSTANCE = new AnalyticsRepositoryDefinition();

    public AnalyticsRepositoryDefinition() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public CountriesUseCase invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.e($receiver, "$receiver");
        Intrinsics.e(it, "it");
        CountriesUseCase countriesUseCase = (CountriesUseCase) new CountriesUseCase((CountryRepository) $receiver.b(Reflection.a(CountryRepository.class), null, null));
        return countriesUseCase;
    }
}
