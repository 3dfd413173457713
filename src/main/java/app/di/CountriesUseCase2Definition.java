package app.di;

import app.data.repository.CountryRepository;
import app.domain.auth.CountriesUseCase2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Factory for [CountriesUseCase2] instances.
 */
public final class CountriesUseCase2Definition extends Lambda implements Function2 {

    public static final CountriesUseCase2Definition INSTANCE = new CountriesUseCase2Definition();

    public CountriesUseCase2Definition() {
        super(2);
    }

    /**
     * Each call builds a new CountriesUseCase2. Its CountryRepository is resolved by class from
     * the receiver, and the cast throws on any other type.
     */
    @Override
    public Object invoke(Object receiverObject, Object parametersObject) {
        Scope receiver = (Scope) receiverObject;
        DefinitionParameters it = (DefinitionParameters) parametersObject;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CountriesUseCase2((CountryRepository) receiver.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null));
    }
}
