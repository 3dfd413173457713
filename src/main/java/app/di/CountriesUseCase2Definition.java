/*
 * Builds a CountriesUseCase2 on each call to s from the CountryRepository the receiver returns,
 * after casting the two Object arguments and passing them to i0.x.c.i.e.
 */
package app.di;

import app.data.repository.CountryRepository;
import app.domain.auth.CountriesUseCase2;

/**
 * Factory for [CountriesUseCase2] instances.
 */
public final class CountriesUseCase2Definition extends i0.x.c.k implements i0.x.b.p {

    public static final CountriesUseCase2Definition INSTANCE = new CountriesUseCase2Definition();

    public CountriesUseCase2Definition() {
        super(2);
    }

    @Override
    public Object s(Object receiverObject, Object parametersObject) {
        u0.b.c.o.a receiver = (u0.b.c.o.a) receiverObject;
        u0.b.c.l.a it = (u0.b.c.l.a) parametersObject;
        i0.x.c.i.e(receiver, "$receiver");
        i0.x.c.i.e(it, "it");
        // A value of another type from the lookup makes this cast throw ClassCastException.
        return new CountriesUseCase2((CountryRepository) receiver.b(i0.x.c.u.a(CountryRepository.class), null, null));
    }
}
