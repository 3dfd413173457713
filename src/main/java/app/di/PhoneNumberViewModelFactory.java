package app.di;

import app.domain.auth.CountriesUseCase;
import app.domain.auth.CountriesUseCase2;
import app.domain.auth.CountryCodeProvider;
import app.domain.auth.SendSmsCodeUseCase;
import app.registration.phone2.PhoneNumberViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class PhoneNumberViewModelFactory extends Lambda implements Function2 {
    public static final PhoneNumberViewModelFactory INSTANCE = new PhoneNumberViewModelFactory();

    public PhoneNumberViewModelFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object arguments) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The four lookups follow argument order: CountriesUseCase, CountriesUseCase2,
        // CountryCodeProvider, SendSmsCodeUseCase. The first two are separate classes, so each is
        // looked up on its own.
        return new PhoneNumberViewModel((CountriesUseCase) scope.get(Reflection.getOrCreateKotlinClass(CountriesUseCase.class), null, null), (CountriesUseCase2) scope.get(Reflection.getOrCreateKotlinClass(CountriesUseCase2.class), null, null), (CountryCodeProvider) scope.get(Reflection.getOrCreateKotlinClass(CountryCodeProvider.class), null, null), (SendSmsCodeUseCase) scope.get(Reflection.getOrCreateKotlinClass(SendSmsCodeUseCase.class), null, null));
    }
}
