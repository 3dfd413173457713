/*
 * Builds a new PhoneNumberViewModel from four values fetched from the scope by class key:
 * CountriesUseCase, CountriesUseCase2, CountryCodeProvider and SendSmsCodeUseCase.
 */
package app.di;

import app.domain.auth.CountriesUseCase;
import app.domain.auth.CountriesUseCase2;
import app.domain.auth.CountryCodeProvider;
import app.domain.auth.SendSmsCodeUseCase;
import app.registration.phone2.PhoneNumberViewModel;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class PhoneNumberViewModelFactory extends k implements p {
    public static final PhoneNumberViewModelFactory INSTANCE = new PhoneNumberViewModelFactory();

    public PhoneNumberViewModelFactory() {
        super(2);
    }

    @Override // i0.x.b.p
    public Object s(Object receiver, Object arguments) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) arguments;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // CountriesUseCase and CountriesUseCase2 are separate classes with separate keys, so each
        // is looked up on its own. The four lookups run left to right in argument order, and an
        // exception from one stops those after it. SendSmsCodeUseCaseFactory constructs objects of
        // the SendSmsCodeUseCase type requested last.
        return new PhoneNumberViewModel((CountriesUseCase) scope.b(u.a(CountriesUseCase.class), null, null), (CountriesUseCase2) scope.b(u.a(CountriesUseCase2.class), null, null), (CountryCodeProvider) scope.b(u.a(CountryCodeProvider.class), null, null), (SendSmsCodeUseCase) scope.b(u.a(SendSmsCodeUseCase.class), null, null));
    }
}
