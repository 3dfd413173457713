/*
 * Definition behind viewModel<CountryCodeViewModel>: the caller passes a CountryCodeDto through
 * Koin parameters and the use case comes from the container, so each screen instance can start
 * from its own DTO.
 */
package app.di;

import app.domain.auth.CountriesUseCase;
import app.registration.countrycode.CountryCodeViewModel;
import by.solrivo.ui.screens.registration.phoneNumberValidation.phoneNumber.countryCode.CountryCodeDto;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a CountryCodeViewModel from the CountryCodeDto passed as the first definition parameter
 * and the CountriesUseCase from the receiver scope.
 */
public final class CountryCodeViewModelDefinition extends Lambda<CountryCodeViewModel> implements Function2<Scope, DefinitionParameters, CountryCodeViewModel> {
    /**
     * It holds no state, so one shared instance serves every screen.
     */
    public static final CountryCodeViewModelDefinition INSTANCE = new CountryCodeViewModelDefinition();

    public CountryCodeViewModelDefinition() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public CountryCodeViewModel invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        // The check uses the destructuring name because the lambda takes its parameters apart; a
        // null list fails fast.
        Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
        // component1 is the first value given with parametersOf; if none was passed Koin fails,
        // and a value of another type fails the cast with ClassCastException.
        return new CountryCodeViewModel((CountryCodeDto) it.component1(),
                (CountriesUseCase) $receiver.get(Reflection.getOrCreateKotlinClass(CountriesUseCase.class), null, null));
    }
}
